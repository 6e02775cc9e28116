/*
 * Fills the injectable fields of an ActionPopOverWindow from five providers. The three fields it
 * inherits from ActionWindow are set through ActionWindow_MembersInjector's static setters, and
 * the anchor position interactor and application status are set by this class's own setters. Every
 * injectMembers call reads all providers again.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.AnchorPositionInteractor;
import com.quavodex.ses.scspt.layout.GuiComponentFactory;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ActionPopOverWindow_MembersInjector implements MembersInjector<ActionPopOverWindow> {
  private final Provider<GuiComponentFactory> guiComponentFactoryProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  private final Provider<DataManagerProvider> dataManagerProvider;

  private final Provider<AnchorPositionInteractor> anchorPositionInteractorProvider;

  private final Provider<ApplicationStatus> applicationStatusProvider;

  public ActionPopOverWindow_MembersInjector(Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<AnchorPositionInteractor> anchorPositionInteractorProvider,
      Provider<ApplicationStatus> applicationStatusProvider) {
    this.guiComponentFactoryProvider = guiComponentFactoryProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.anchorPositionInteractorProvider = anchorPositionInteractorProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  // Does the same as the constructor, but the static method returns the result as the
  // MembersInjector interface type.
  public static MembersInjector<ActionPopOverWindow> create(
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<AnchorPositionInteractor> anchorPositionInteractorProvider,
      Provider<ApplicationStatus> applicationStatusProvider) {
    return new ActionPopOverWindow_MembersInjector(guiComponentFactoryProvider, appContainersManagerProvider, dataManagerProvider, anchorPositionInteractorProvider, applicationStatusProvider);
  }

  // Sets the inherited ActionWindow fields first and the pop-over's own two fields last, asking
  // each provider once in that order; if a provider throws, the fields after it keep their
  // previous values.
  @Override
  public void injectMembers(ActionPopOverWindow instance) {
    // Uses the base class setters, so inherited fields are assigned exactly as
    // ActionWindow_MembersInjector assigns them for a plain ActionWindow.
    ActionWindow_MembersInjector.injectGuiComponentFactory(instance, guiComponentFactoryProvider.get());
    ActionWindow_MembersInjector.injectAppContainersManager(instance, appContainersManagerProvider.get());
    ActionWindow_MembersInjector.injectDataManagerProvider(instance, dataManagerProvider.get());
    injectAnchorPositionInteractor(instance, anchorPositionInteractorProvider.get());
    injectApplicationStatus(instance, applicationStatusProvider.get());
  }

  // A plain field assignment with no null check, so a null argument is stored as it is; the field
  // must be reachable from this package.
  public static void injectAnchorPositionInteractor(ActionPopOverWindow instance,
      AnchorPositionInteractor anchorPositionInteractor) {
    instance.anchorPositionInteractor = anchorPositionInteractor;
  }

  public static void injectApplicationStatus(ActionPopOverWindow instance,
      ApplicationStatus applicationStatus) {
    instance.applicationStatus = applicationStatus;
  }
}
