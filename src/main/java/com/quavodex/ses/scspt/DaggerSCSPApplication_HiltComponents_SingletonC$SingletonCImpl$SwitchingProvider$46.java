/*
 * Builds AppMinutesDurationIntervalViewModel objects around a caller-supplied
 * AppMinutesDurationInterval. A minutes duration interval interactor and an
 * AppIntervalInteractorDispatcher are taken from the singleton component reached through the
 * stored SwitchingProvider. A new view model is made on each create call.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppMinutesDurationIntervalViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.interactor.time.MinutesDurationIntervalInteractor;
import com.quavodex.ses.scspt.layout.components.time.minutesdurationInterval.AppMinutesDurationIntervalViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationInterval;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$46 implements AppMinutesDurationIntervalViewModelAssistedFactory {
    /**
     * Gives access to SingletonCImpl when create runs.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$46(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public final AppMinutesDurationIntervalViewModel create(AppMinutesDurationInterval appContainer) {
        // The dispatcher comes from the same getAppIntervalInteractorDispatcherProvider accessor
        // that SwitchingProvider$48 uses for days duration intervals, so both interval view models
        // receive whatever that one provider yields. Only the duration-specific interactor differs
        // between the two.
        return new AppMinutesDurationIntervalViewModel((AppMinutesDurationInterval) appContainer, (MinutesDurationIntervalInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getMinutesDurationIntervalInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (AppIntervalInteractorDispatcher) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppIntervalInteractorDispatcherProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
