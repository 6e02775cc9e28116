/*
 * Fills the dependency fields of a SearchSelectPopOver after the object already exists, through
 * Dagger's MembersInjector contract. Seven providers are captured once at construction. Each
 * injectMembers call asks every provider for a value and writes it into the instance. Six of those
 * values go through the static setters of PopOverFragment_MembersInjector, so the popover's shared
 * fields are filled the same way as in other popovers. Only the icon font manager is set by this
 * class itself. The fields stay unset until injectMembers runs.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.iconfont.IconFontManager;
import com.quavodex.ses.scspt.layout.GuiComponentFactory;
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager;
import com.quavodex.ses.scspt.singletons.AppContainersManager;
import com.quavodex.ses.scspt.ui.PopOverFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSelectPopOver_MembersInjector implements MembersInjector<SearchSelectPopOver> {
  private final Provider<RemoteApi> remoteApiProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  private final Provider<GuiComponentFactory> guiComponentFactoryProvider;

  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<DataManagerProvider> dataManagerProvider;

  private final Provider<ApplicationConnectionStatusInfoManager> applicationConnectionStatusInfoManagerProvider;

  private final Provider<IconFontManager> iconFontManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injection. The
   * constructor does not check for null, so a null provider only fails later, with a
   * NullPointerException in injectMembers.
   */
  public SearchSelectPopOver_MembersInjector(Provider<RemoteApi> remoteApiProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<ApplicationConnectionStatusInfoManager> applicationConnectionStatusInfoManagerProvider,
      Provider<IconFontManager> iconFontManagerProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.guiComponentFactoryProvider = guiComponentFactoryProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.applicationConnectionStatusInfoManagerProvider = applicationConnectionStatusInfoManagerProvider;
    this.iconFontManagerProvider = iconFontManagerProvider;
  }

  /**
   * Static creator that behaves exactly like the constructor but returns the injector as the
   * MembersInjector interface, so callers depend only on that type.
   */
  public static MembersInjector<SearchSelectPopOver> create(Provider<RemoteApi> remoteApiProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<ApplicationConnectionStatusInfoManager> applicationConnectionStatusInfoManagerProvider,
      Provider<IconFontManager> iconFontManagerProvider) {
    return new SearchSelectPopOver_MembersInjector(remoteApiProvider, appContainersManagerProvider, guiComponentFactoryProvider, applicationStatusProvider, dataManagerProvider, applicationConnectionStatusInfoManagerProvider, iconFontManagerProvider);
  }

  @Override
  public void injectMembers(SearchSelectPopOver instance) {
    // Each get() is called at injection time and not cached here, so a provider that returns fresh
    // objects gives each instance its own. Values are written without a null check.
    PopOverFragment_MembersInjector.injectRemoteApi(instance, remoteApiProvider.get());
    PopOverFragment_MembersInjector.injectAppContainersManager(instance, appContainersManagerProvider.get());
    PopOverFragment_MembersInjector.injectGuiComponentFactory(instance, guiComponentFactoryProvider.get());
    PopOverFragment_MembersInjector.injectApplicationStatus(instance, applicationStatusProvider.get());
    PopOverFragment_MembersInjector.injectDataManagerProvider(instance, dataManagerProvider.get());
    PopOverFragment_MembersInjector.injectApplicationConnectionStatusInfoManager(instance, applicationConnectionStatusInfoManagerProvider.get());
    // The one field this injector sets itself comes last, after the six shared ones.
    injectIconFontManager(instance, iconFontManagerProvider.get());
  }

  /**
   * Writes the field directly, so iconFontManager must stay visible from this package. Any value,
   * null included, replaces what the field held.
   */
  public static void injectIconFontManager(SearchSelectPopOver instance,
      IconFontManager iconFontManager) {
    instance.iconFontManager = iconFontManager;
  }
}
