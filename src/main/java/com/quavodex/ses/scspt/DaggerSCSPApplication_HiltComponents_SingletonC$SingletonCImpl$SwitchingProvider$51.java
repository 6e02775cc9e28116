/*
 * Builds accessibility models for transition bands. Given an AppViewTransitionBand, it combines
 * the band with a container decorator, the accessibility label data source and the navigation
 * interactor, all taken from the singleton component through the held switching provider. Unlike
 * the view-model factories alongside it, the product is a TransitionBandA11yModel, and the entry
 * point is createTransitionBandModel rather than create.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.TransitionBandA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.TransitionBandA11yModelFactory;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$51 implements TransitionBandA11yModelFactory {
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$51(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TransitionBandA11yModel createTransitionBandModel(AppViewTransitionBand appTransitionBand) {
    // The decorator comes from the provider named for the app containers manager and is cast to
    // AppContainerDecorator. That provider's object must implement this type, or the cast throws
    // ClassCastException. The three lookups run left to right, and the band is passed on
    // unchecked.
    return new TransitionBandA11yModel(appTransitionBand,
        (AppContainerDecorator) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppContainersManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (AccessibilityLabelsLocalDataSource) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideAccessibilityLabelsLocalDataSourceProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (NavigationInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getNavigationInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get());
  }
}
