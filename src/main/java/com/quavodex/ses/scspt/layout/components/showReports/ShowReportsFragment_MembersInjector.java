/*
 * Fills the three dependency fields of a ShowReportsFragment through Dagger's MembersInjector
 * contract. Providers are stored at construction and queried once per injectMembers call. Each
 * result is written straight into the fragment's field by one of the three static setters below.
 * Unlike the popover and modal injectors, no value passes through another class's setters.
 */
package com.quavodex.ses.scspt.layout.components.showReports;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.iconfont.IconFontManager;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowReportsFragment_MembersInjector implements MembersInjector<ShowReportsFragment> {
  private final Provider<IconFontManager> iconFontManagerProvider;

  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  public ShowReportsFragment_MembersInjector(Provider<IconFontManager> iconFontManagerProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<AppContainersManager> appContainersManagerProvider) {
    this.iconFontManagerProvider = iconFontManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
  }

  public static MembersInjector<ShowReportsFragment> create(
      Provider<IconFontManager> iconFontManagerProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<AppContainersManager> appContainersManagerProvider) {
    return new ShowReportsFragment_MembersInjector(iconFontManagerProvider, applicationStatusProvider, appContainersManagerProvider);
  }

  @Override
  public void injectMembers(ShowReportsFragment instance) {
    // The order is icon font manager, then application status, then app containers manager.
    // Nothing here depends on that order, since each setter touches only its own field.
    injectIconFontManager(instance, iconFontManagerProvider.get());
    injectApplicationStatus(instance, applicationStatusProvider.get());
    injectAppContainersManager(instance, appContainersManagerProvider.get());
  }

  /**
   * Each static setter lets other code inject one field on its own. The field must stay
   * non-private for the direct assignment to work.
   */
  public static void injectIconFontManager(ShowReportsFragment instance,
      IconFontManager iconFontManager) {
    instance.iconFontManager = iconFontManager;
  }

  public static void injectApplicationStatus(ShowReportsFragment instance,
      ApplicationStatus applicationStatus) {
    instance.applicationStatus = applicationStatus;
  }

  public static void injectAppContainersManager(ShowReportsFragment instance,
      AppContainersManager appContainersManager) {
    instance.appContainersManager = appContainersManager;
  }
}
