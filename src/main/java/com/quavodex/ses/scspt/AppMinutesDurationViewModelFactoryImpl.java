/*
 * Builds an AppMinutesDurationViewModel from the caller's AppMinutesDuration container and a
 * MinutesDurationInteractor. The interactor is taken from the SingletonCImpl reached through the
 * stored switchingProvider, and only the view model itself is constructed here.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppMinutesDurationAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.time.MinutesDurationInteractor;
import com.quavodex.ses.scspt.layout.components.time.minutesduration.AppMinutesDurationViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration;

/**
 * Creates AppMinutesDurationViewModel.
 */
class AppMinutesDurationViewModelFactoryImpl implements
    AppMinutesDurationAssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public AppMinutesDurationViewModelFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppMinutesDurationViewModel create(AppMinutesDuration container) {
    // The SingletonCImpl is fetched through a static accessor on SwitchingProvider, and the
    // interactor's provider is then read from it.
    DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl =
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider);
    // The cast narrows what get() returns. If that provider yields another type, create fails with
    // ClassCastException before any view model exists.
    MinutesDurationInteractor minutesDurationInteractor = (MinutesDurationInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getMinutesDurationInteractorProvider(singletonCImpl).get();
    return new AppMinutesDurationViewModel(container, minutesDurationInteractor);
  }
}
