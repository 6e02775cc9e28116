/*
 * Builds AppDateTimeViewModel instances for a given AppDateTime data object. Each one gets an
 * interval interactor dispatcher and a date-time interactor, both taken from the singleton
 * component's providers. The providers are read again on every create call, so the factory holds
 * no dependency instances of its own, only the switching provider reference.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppDateTimeAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.dateTime.AppDateTimeInteractor;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.layout.components.appdatetime.AppDateTimeViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$71 implements AppDateTimeAssistedFactory {
    /**
     * This is the only state kept. It leads to the singleton component whose providers supply both
     * interactors.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$71(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppDateTimeAssistedFactory
    public final AppDateTimeViewModel create(AppDateTime appContainer) {
        // Java evaluates arguments left to right, so the dispatcher is fetched before the
        // date-time interactor. Each cast matches what a provider's get returns to the constructor
        // parameter it fills.
        return new AppDateTimeViewModel((AppDateTime) appContainer,
                (AppIntervalInteractorDispatcher) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppIntervalInteractorDispatcherProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (AppDateTimeInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppDateTimeInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get());
    }
}
