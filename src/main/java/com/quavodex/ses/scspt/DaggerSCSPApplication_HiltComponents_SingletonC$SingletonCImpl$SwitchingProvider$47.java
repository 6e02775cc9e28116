/*
 * Produces AppDaysDurationViewModel objects from a caller-supplied AppDaysDuration, adding the
 * AppDaysDurationInteractor obtained from the singleton component behind the stored
 * SwitchingProvider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppDaysDurationViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.time.AppDaysDurationInteractor;
import com.quavodex.ses.scspt.layout.components.time.daysduration.AppDaysDurationViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$47 implements AppDaysDurationViewModelAssistedFactory {
    /**
     * Resolved to SingletonCImpl whenever create is invoked.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$47(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public final AppDaysDurationViewModel create(AppDaysDuration appContainer) {
        // Unlike the interval variants, no AppIntervalInteractorDispatcher is passed. The single
        // interactor is fetched through its Provider's get() on every call.
        return new AppDaysDurationViewModel((AppDaysDuration) appContainer, (AppDaysDurationInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppDaysDurationInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
