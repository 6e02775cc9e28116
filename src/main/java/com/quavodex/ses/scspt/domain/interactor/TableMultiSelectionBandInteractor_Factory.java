package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.TableMultiSelectionMapper;

/**
 * Returns a new TableMultiSelectionBandInteractor per get(), using a mapper freshly resolved from
 * its provider.
 */
public final class TableMultiSelectionBandInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    @Override public TableMultiSelectionBandInteractor get() {
        return new TableMultiSelectionBandInteractor((TableMultiSelectionMapper) mapperProvider.get());
    }

    public TableMultiSelectionBandInteractor_Factory(a_2 mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
