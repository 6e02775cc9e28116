/*
 * Fills an ActionWindow's GUI component factory, containers manager and data manager provider
 * fields from three providers. The static setters are public, so the pop-over injector uses them
 * to set these inherited fields without repeating the assignments.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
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
public final class ActionWindow_MembersInjector implements MembersInjector<ActionWindow> {
  private final Provider<GuiComponentFactory> guiComponentFactoryProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  private final Provider<DataManagerProvider> dataManagerProvider;

  public ActionWindow_MembersInjector(Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<DataManagerProvider> dataManagerProvider) {
    this.guiComponentFactoryProvider = guiComponentFactoryProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ActionWindow> create(
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<DataManagerProvider> dataManagerProvider) {
    return new ActionWindow_MembersInjector(guiComponentFactoryProvider, appContainersManagerProvider, dataManagerProvider);
  }

  // Reads each provider once per call: first the component factory, then the containers manager,
  // then the data manager provider.
  @Override
  public void injectMembers(ActionWindow instance) {
    injectGuiComponentFactory(instance, guiComponentFactoryProvider.get());
    injectAppContainersManager(instance, appContainersManagerProvider.get());
    injectDataManagerProvider(instance, dataManagerProvider.get());
  }

  // Each setter writes the field directly with no checks, so the field must be visible in this
  // package and a null value is stored unchanged.
  public static void injectAppContainersManager(ActionWindow instance,
      AppContainersManager appContainersManager) {
    instance.appContainersManager = appContainersManager;
  }

  public static void injectDataManagerProvider(ActionWindow instance,
      DataManagerProvider dataManagerProvider) {
    instance.dataManagerProvider = dataManagerProvider;
  }

  public static void injectGuiComponentFactory(ActionWindow instance,
      GuiComponentFactory guiComponentFactory) {
    instance.guiComponentFactory = guiComponentFactory;
  }
}
