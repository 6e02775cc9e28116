/*
 * Builds a TableDashboardBasicInfoTextViewModel from an AppTableDashboardBasicInfoText. Unlike
 * factories that pull dependencies from the component, this one creates the interactor itself, so
 * the this$0 reference is stored but create never reads it.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTableDashboardBasicInfoTextAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText.TableDashboardBasicInfoTextInteractor;
import com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText.TableDashboardBasicInfoTextMapper;
import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.TableDashboardBasicInfoTextViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardBasicInfoText;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11 implements AppTableDashboardBasicInfoTextAssistedFactory {
    /**
     * Set by the constructor; create does not use it because every dependency it needs is built
     * locally.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppTableDashboardBasicInfoTextAssistedFactory
    public final TableDashboardBasicInfoTextViewModel create(AppTableDashboardBasicInfoText appContainer) {
        // Each call creates a fresh TableDashboardBasicInfoTextInteractor, so view models never
        // share an interactor. The mapper given to it is the static
        // TableDashboardBasicInfoTextMapper.INSTANCE, which every interactor shares.
        return new TableDashboardBasicInfoTextViewModel((AppTableDashboardBasicInfoText) appContainer, new TableDashboardBasicInfoTextInteractor(TableDashboardBasicInfoTextMapper.INSTANCE));
    }
}
