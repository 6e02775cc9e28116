/*
 * Builds a CardTableInteractor from two stored Providers, resolving a CardTableMapper and then a
 * DataManagerProvider each time get() runs.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.CardTableMapper;

public final class CardTableInteractor_Factory implements Factory {
    private Provider dataManagerProvider;
    private Provider mapperProvider;

    public CardTableInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CardTableInteractor get() {
        // Each call returns a new interactor; a provider of the wrong type fails at its cast.
        return new CardTableInteractor((CardTableMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get());
    }
}
