/*
 * Builds an AppSelectMultiInteractor from three injected Providers: the constructor only stores
 * them, and get() pulls a mapper, a DataManagerProvider and a SelectMultiManager on each call.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.AppSelectMultiMapper;
import com.quavodex.ses.scspt.model.SelectMultiManager;

public final class AppSelectMultiInteractor_Factory implements Factory {
    private Provider dataManagerProvider;
    private Provider mapperProvider;
    private Provider selectMultiManagerProvider;

    /**
     * Callers must pass the providers in this order (mapper, data manager, select-multi manager);
     * the fields are declared by name, not in this order.
     */
    public AppSelectMultiInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider, Provider selectMultiManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.selectMultiManagerProvider = selectMultiManagerProvider;
    }

    @Override
    public AppSelectMultiInteractor get() {
        return new AppSelectMultiInteractor((AppSelectMultiMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (SelectMultiManager) this.selectMultiManagerProvider.get());
    }
}
