/*
 * Builds an AppDateIntervalMapper around an AppStatusMessageMapper obtained from a Dagger
 * provider. The provider is kept from construction and is only queried inside get().
 */
package com.quavodex.ses.scspt.domain.mapper.date;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

public final class AppDateIntervalMapper_Factory implements Factory {
    private final Provider appStatusMessageMapperProvider;

    public AppDateIntervalMapper_Factory(
            Provider appStatusMessageMapperProvider) {
        this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
    }

    @Override
    public AppDateIntervalMapper get() {
        // Creates a new interval mapper on each call. A provider that yields another type fails
        // here with ClassCastException.
        return new AppDateIntervalMapper((AppStatusMessageMapper) appStatusMessageMapperProvider.get());
    }
}
