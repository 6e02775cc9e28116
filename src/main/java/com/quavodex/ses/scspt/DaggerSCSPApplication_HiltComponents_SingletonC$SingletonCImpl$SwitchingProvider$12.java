/*
 * Builds a DashboardBasicInfoTextEntryViewModel for one AppDashboardBasicInfoTextEntry. It wires
 * each view model to its own DashboardBasicInfoTextEntryInteractor, without touching the component
 * reached through this$0.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppDashboardBasicInfoTextEntryAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText.DashboardBasicInfoTextEntryInteractor;
import com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText.DashboardBasicInfoTextEntryMapper;
import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.DashboardBasicInfoTextEntryViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardBasicInfoTextEntry;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12 implements AppDashboardBasicInfoTextEntryAssistedFactory {
    /**
     * Held only so this factory matches its siblings; create never reads it.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppDashboardBasicInfoTextEntryAssistedFactory
    public final DashboardBasicInfoTextEntryViewModel create(AppDashboardBasicInfoTextEntry appContainer) {
        // The interactor is new per call and so belongs to this view model alone.
        // DashboardBasicInfoTextEntryMapper.INSTANCE is a single static object shared across every
        // interactor made here.
        return new DashboardBasicInfoTextEntryViewModel((AppDashboardBasicInfoTextEntry) appContainer, new DashboardBasicInfoTextEntryInteractor(DashboardBasicInfoTextEntryMapper.INSTANCE));
    }
}
