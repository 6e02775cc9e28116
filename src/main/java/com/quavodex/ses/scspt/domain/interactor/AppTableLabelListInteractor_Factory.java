/*
 * Wraps one Provider and, on each get(), creates an AppTableLabelListInteractor from the
 * AppTableLabelListMapper that Provider yields.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppTableLabelListMapper;

public final class AppTableLabelListInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    /**
     * The provider is stored without a null check, so a missing one shows up only when get() runs.
     */
    public AppTableLabelListInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppTableLabelListInteractor get() {
        return new AppTableLabelListInteractor((AppTableLabelListMapper) this.mapperProvider.get());
    }
}
