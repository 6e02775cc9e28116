/*
 * Builds an AppTimeOfDayIntervalViewModel from the caller's AppTimeOfDayInterval container and two
 * collaborators looked up in the SingletonCImpl behind switchingProvider: an
 * AppTimeOfDayIntervalInteractor and an AppIntervalInteractorDispatcher. Both come from providers
 * and are cast to their types; only the view model is constructed here.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTimeOfDayIntervalViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeOfDayIntervalInteractor;
import com.quavodex.ses.scspt.layout.components.time.ofdayinterval.AppTimeOfDayIntervalViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval;

/**
 * Creates AppTimeOfDayIntervalViewModel.
 */
class AppTimeOfDayIntervalViewModelFactoryImpl implements
    AppTimeOfDayIntervalViewModelAssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public AppTimeOfDayIntervalViewModelFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppTimeOfDayIntervalViewModel create(AppTimeOfDayInterval container) {
    // Fetched once and reused for both provider lookups below.
    DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl =
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider);
    // get() is called on every create, so whether this interactor is shared or new depends on how
    // that provider is bound.
    AppTimeOfDayIntervalInteractor appTimeOfDayIntervalInteractor =
        (AppTimeOfDayIntervalInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppTimeOfDayIntervalInteractorProvider(singletonCImpl).get();
    // The dispatcher is looked up second and passed last, matching the constructor order of
    // container, interactor, dispatcher.
    AppIntervalInteractorDispatcher appIntervalInteractorDispatcher =
        (AppIntervalInteractorDispatcher) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppIntervalInteractorDispatcherProvider(singletonCImpl).get();
    return new AppTimeOfDayIntervalViewModel(container, appTimeOfDayIntervalInteractor, appIntervalInteractorDispatcher);
  }
}
