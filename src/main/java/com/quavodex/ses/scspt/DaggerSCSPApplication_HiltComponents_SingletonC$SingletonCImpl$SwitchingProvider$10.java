/*
 * Turns an AppFrameDashboardArea passed in at call time into a new FrameDashboardAreaViewModel.
 * The view model is paired with an interactor that the component's frameDashboardAreaInteractor
 * helper supplies, reached through the SwitchingProvider held in this$0.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.FrameDashboardAreaViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.frameArea.FrameDashboardAreaViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10 implements FrameDashboardAreaViewModelAssistedFactory {
    /**
     * Link to the owning SwitchingProvider, used only to reach the SingletonCImpl inside create.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.FrameDashboardAreaViewModelAssistedFactory
    public final FrameDashboardAreaViewModel create(AppFrameDashboardArea appContainer) {
        // Although named appContainer, the parameter is the dashboard-area DTO, and it goes
        // straight into the view model. The interactor is requested from the component again on
        // every call.
        return new FrameDashboardAreaViewModel((AppFrameDashboardArea) appContainer, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.frameDashboardAreaInteractor(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)));
    }
}
