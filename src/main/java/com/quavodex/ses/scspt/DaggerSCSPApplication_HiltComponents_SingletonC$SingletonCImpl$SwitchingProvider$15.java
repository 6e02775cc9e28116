/*
 * Builds a TableStatusGroupRowViewModel for a single AppTableRowStatusEntry. The row view model's
 * StatusGroupRowInteractor is created here, so the component reached through this$0 is not
 * consulted.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTableRowStatusEntryAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.statusGroup.StatusGroupRowInteractor;
import com.quavodex.ses.scspt.domain.mapper.statusGroup.StatusGroupRowMapper;
import com.quavodex.ses.scspt.layout.components.statusGroup.TableStatusGroupRowViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15 implements AppTableRowStatusEntryAssistedFactory {
    /**
     * Stored by the constructor but not read by create.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppTableRowStatusEntryAssistedFactory
    public final TableStatusGroupRowViewModel create(AppTableRowStatusEntry appContainer) {
        // A new interactor is made per row view model. It wraps the shared static
        // StatusGroupRowMapper.INSTANCE, so the mapper is the only part common to all rows.
        return new TableStatusGroupRowViewModel((AppTableRowStatusEntry) appContainer, new StatusGroupRowInteractor(StatusGroupRowMapper.INSTANCE));
    }
}
