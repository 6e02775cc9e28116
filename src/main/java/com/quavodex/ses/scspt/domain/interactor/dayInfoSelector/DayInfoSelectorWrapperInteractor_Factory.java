/*
 * Creates DayInfoSelectorWrapperInteractor instances from a single mapper provider. It asks that
 * provider for a DayInfoSelectorWrapperMapper each time get() runs and returns a new interactor on
 * every call.
 */
package com.quavodex.ses.scspt.domain.interactor.dayInfoSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelectorWrapperMapper;

public final class DayInfoSelectorWrapperInteractor_Factory implements Factory<DayInfoSelectorWrapperInteractor> {
    /**
     * Final, so the provider chosen at construction cannot be replaced later.
     */
    private final Provider<DayInfoSelectorWrapperMapper> mapperProvider;

    public DayInfoSelectorWrapperInteractor_Factory(Provider<DayInfoSelectorWrapperMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public DayInfoSelectorWrapperInteractor get() {
        return new DayInfoSelectorWrapperInteractor(this.mapperProvider.get());
    }
}
