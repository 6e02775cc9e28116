package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.InfoHistoryMapper;

/**
 * Builds InfoHistoryInteractor from a single mapper provider held in a final field.
 */
public final class InfoHistoryInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public InfoHistoryInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public InfoHistoryInteractor get() {
        // A new interactor on every call, wrapping the provider's InfoHistoryMapper.
        return new InfoHistoryInteractor((InfoHistoryMapper) this.mapperProvider.get());
    }
}
