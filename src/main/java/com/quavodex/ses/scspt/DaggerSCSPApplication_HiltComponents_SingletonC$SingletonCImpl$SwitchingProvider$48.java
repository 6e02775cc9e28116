/*
 * Builds AppDaysDurationIntervalViewModel objects around a caller-supplied
 * AppDaysDurationInterval. The days duration interval interactor and the shared
 * AppIntervalInteractorDispatcher are pulled from the singleton component behind the stored
 * SwitchingProvider. Each create call returns a new view model.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppDaysDurationIntervalViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.interactor.time.AppDaysDurationIntervalInteractor;
import com.quavodex.ses.scspt.layout.components.time.daysdurationinterval.AppDaysDurationIntervalViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationInterval;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$48 implements AppDaysDurationIntervalViewModelAssistedFactory {
    /**
     * The only state; dependencies are looked up through it on each call.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$48(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public final AppDaysDurationIntervalViewModel create(AppDaysDurationInterval appContainer) {
        // The argument layout mirrors the minutes variant in SwitchingProvider$46: the DTO first,
        // then the duration-specific interactor, then the dispatcher from the same provider
        // accessor. Swapping the last two would not compile, because their types differ.
        return new AppDaysDurationIntervalViewModel((AppDaysDurationInterval) appContainer, (AppDaysDurationIntervalInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppDaysDurationIntervalInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (AppIntervalInteractorDispatcher) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppIntervalInteractorDispatcherProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
