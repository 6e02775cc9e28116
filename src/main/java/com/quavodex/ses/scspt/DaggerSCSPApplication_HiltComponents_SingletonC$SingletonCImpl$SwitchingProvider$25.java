/*
 * Creates AppTableViewModel instances from an AppTable and a table interactor produced by
 * SingletonCImpl's createAppTableInteractor method. No provider get() is used.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppTableViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.table.AppTableViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$25 implements AppTableViewModelAssistedFactory {
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$25(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppTableViewModelAssistedFactory
    public final AppTableViewModel create(AppTable appContainer) {
        // createAppTableInteractor is called on every create, so each view model receives the
        // result of its own call. The AppTable passes through unchecked, null included.
        return new AppTableViewModel((AppTable) appContainer, SingletonCImpl.createAppTableInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)));
    }
}
