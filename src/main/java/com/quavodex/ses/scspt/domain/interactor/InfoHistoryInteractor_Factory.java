/*
 * Holds one Provider and creates a new InfoHistoryInteractor from the InfoHistoryMapper it returns
 * each time get() runs.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.InfoHistoryMapper;

public final class InfoHistoryInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    public InfoHistoryInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public InfoHistoryInteractor get() {
        // No instance is cached, so each call builds another.
        return new InfoHistoryInteractor((InfoHistoryMapper) this.mapperProvider.get());
    }
}
