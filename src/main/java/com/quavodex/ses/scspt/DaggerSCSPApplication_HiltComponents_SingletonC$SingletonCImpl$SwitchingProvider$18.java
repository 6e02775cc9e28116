/*
 * Builds an AppDateIntervalViewModel for an AppDateInterval supplied at call time. The view model
 * is given four component-held collaborators, all obtained through this$0 from the
 * SingletonCImpl's providers: an AppContainerDecorator, a DateIntervalManager, an
 * AppIntervalInteractorDispatcher and an AppDateIntervalInteractor. Every create call asks each
 * provider again.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.domain.interactor.date.AppDateIntervalInteractor;

import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.model.DateIntervalManager;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppDateIntervalViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.appdateinterval.AppDateIntervalViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18 implements AppDateIntervalViewModelAssistedFactory {
    /**
     * The only way this factory reaches the SingletonCImpl; create uses it four times per call.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppDateIntervalViewModelAssistedFactory
    public final AppDateIntervalViewModel create(AppDateInterval appContainer) {
        // The provider named for the containers manager is cast to AppContainerDecorator, so
        // whatever it supplies must be assignable to that type, or the cast throws
        // ClassCastException at this line. The providers are queried in argument order, left to
        // right. A failure in one leaves the later ones unqueried and no view model is built.
        return new AppDateIntervalViewModel((AppDateInterval) appContainer, (AppContainerDecorator) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppContainersManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get(), (DateIntervalManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDateIntervalManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get(), (AppIntervalInteractorDispatcher) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppIntervalInteractorDispatcherProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get(), (AppDateIntervalInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppDateIntervalInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get());
    }
}
