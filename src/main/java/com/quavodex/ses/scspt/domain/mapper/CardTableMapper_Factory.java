/*
 * Builds a CardTableMapper on each get from a DateFormatterManager and a
 * ColumnsConfigurationObserver, each fetched again from its provider.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;

public final class CardTableMapper_Factory implements Factory {
    private Provider columnsConfigurationObserverProvider;
    private Provider dateFormatterManagerProvider;

    /**
     * The date formatter provider comes first, matching the argument order in get; the fields
     * above are declared in reverse.
     */
    public CardTableMapper_Factory(Provider dateFormatterManagerProvider, Provider columnsConfigurationObserverProvider) {
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.columnsConfigurationObserverProvider = columnsConfigurationObserverProvider;
    }

    @Override
    public CardTableMapper get() {
        // A raw provider bound to the wrong type fails here with ClassCastException.
        return new CardTableMapper((DateFormatterManager) this.dateFormatterManagerProvider.get(), (ColumnsConfigurationObserver) this.columnsConfigurationObserverProvider.get());
    }
}
