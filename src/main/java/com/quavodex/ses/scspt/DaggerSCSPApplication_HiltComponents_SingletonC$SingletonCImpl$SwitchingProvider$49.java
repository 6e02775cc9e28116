/*
 * Builds a FlexibleCalendarViewModel on demand for one calendar table. The caller supplies only
 * the AppTableCalendar. The other six constructor arguments are resolved on every call from the
 * singleton component, reached through the held switching provider. Five of them come from
 * component providers and one from the component's createAppContainerInteractor method.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.di.assisted.FlexibleCalendarViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.FlexibleCalendarInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.layout.components.flexibleCalendar.FlexibleCalendarViewModel;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$49 implements FlexibleCalendarViewModelAssistedFactory {
  /**
   * This back link is used on every create call to reach the singleton component. It is final, so
   * it is set once in the constructor and never replaced.
   */
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$49(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Each call returns a new view model and nothing is cached here, so two calls with the same
   * container yield two distinct instances.
   */
  @Override
  public final FlexibleCalendarViewModel create(AppTableCalendar container) {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order. If any get() throws, the later ones are never requested and no view model is built.
    // The container is passed on without a null check.
    return new FlexibleCalendarViewModel((AppTableCalendar) container,
        (FlexibleCalendarInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getFlexibleCalendarInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider).createAppContainerInteractor(),
        (ToolbarInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getToolbarInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (NavigationInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getNavigationInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (DateFormatterManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDateFormatterManagerImplProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (ApplicationStatus) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getApplicationStatusProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get());
  }
}
