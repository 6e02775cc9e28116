/*
 * Builds an InfoTimeTableEntryViewModel for one timetable entry by passing that entry to the
 * injected InfoTimeTableEntryViewModel_Factory, so callers supply only the per-instance entry.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.infoTimeTableEntry.InfoTimeTableEntryViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.infoTimeTableEntry.InfoTimeTableEntryViewModel_Factory;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntry;

public final class InfoTimeTableEntryViewModelAssistedFactory_Impl implements InfoTimeTableEntryViewModelAssistedFactory {
    private final InfoTimeTableEntryViewModel_Factory delegateFactory;

    public InfoTimeTableEntryViewModelAssistedFactory_Impl(InfoTimeTableEntryViewModel_Factory infoTimeTableEntryViewModel_Factory) {
        this.delegateFactory = infoTimeTableEntryViewModel_Factory;
    }

    @Override
    public final InfoTimeTableEntryViewModel create(DAppInfoTimeTableEntry dAppInfoElement) {
        // The entry is passed on unchanged and is not checked for null here, so a null entry
        // reaches the delegate as given.
        return this.delegateFactory.get((DAppInfoTimeTableEntry) dAppInfoElement);
    }
}
