/*
 * Dagger factory that builds a new TableMultiSelectionBandInteractor on each get call, using the
 * TableMultiSelectionMapper from its provider.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.TableMultiSelectionMapper;

public final class TableMultiSelectionBandInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    @Override public TableMultiSelectionBandInteractor get() {
        // Throws ClassCastException if the provider returns anything other than a
        // TableMultiSelectionMapper.
        return new TableMultiSelectionBandInteractor((TableMultiSelectionMapper) mapperProvider.get());
    }

    public TableMultiSelectionBandInteractor_Factory(Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
