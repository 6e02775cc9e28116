/*
 * Creates AppTableRowViewModel instances from the caller's AppTableRow and three collaborators.
 * The row interactor comes from SingletonCImpl's createAppTableRowInteractor method, and the
 * ActionManager and ApplicationStatus come from SingletonCImpl providers.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.di.assisted.AppTableRowViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionManager;
import com.quavodex.ses.scspt.layout.components.table.AppTableRowViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$26 implements AppTableRowViewModelAssistedFactory {
    /**
     * Set once in the constructor and read in create to reach SingletonCImpl.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$26(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppTableRowViewModelAssistedFactory
    public final AppTableRowViewModel create(AppTableRow appContainer) {
        // The ApplicationStatus comes from the same getApplicationStatusProvider lookup as in the
        // Gantt and time-of-day factories, so all three view model kinds receive whatever that
        // provider's get() returns. Evaluation runs left to right, with the interactor call first.
        return new AppTableRowViewModel((AppTableRow) appContainer, SingletonCImpl.createAppTableRowInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)), (ActionManager) SingletonCImpl.getActionManagerProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
