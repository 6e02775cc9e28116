/*
 * Holds one Provider and creates a new InfoElementFromToInteractor from the
 * InfoElementFromToMapper it returns whenever get() is called.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.InfoElementFromToMapper;

public final class InfoElementFromToInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    public InfoElementFromToInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public InfoElementFromToInteractor get() {
        // A provider of the wrong type fails at this cast.
        return new InfoElementFromToInteractor((InfoElementFromToMapper) this.mapperProvider.get());
    }
}
