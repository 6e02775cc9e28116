/*
 * Wraps a caller-supplied AppTableRowForm in an AppTableRowFormViewModel, adding the
 * TableRowFormInteractor obtained from the singleton component that the stored SwitchingProvider
 * leads to.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppTableRowFormViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.TableRowFormInteractor;
import com.quavodex.ses.scspt.layout.components.tableRowForm.AppTableRowFormViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$44 implements AppTableRowFormViewModelAssistedFactory {
    /**
     * Kept so that the interactor can be looked up when create runs rather than when the factory
     * is built.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$44(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public final AppTableRowFormViewModel create(AppTableRowForm appContainer) {
        // The interactor is requested from its Provider's get() on every call, so its sharing
        // follows that provider's scope.
        return new AppTableRowFormViewModel((AppTableRowForm) appContainer, (TableRowFormInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getTableRowFormInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
