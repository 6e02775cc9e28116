/*
 * Builds an AppDateTimeMapper around an AppStatusMessageMapper taken from a Dagger provider. The
 * provider is stored at construction and queried on each get() call.
 */
package com.quavodex.ses.scspt.domain.mapper.dateTime;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

public final class AppDateTimeMapper_Factory implements Factory {
    private final Provider appStatusMessageMapperProvider;

    public AppDateTimeMapper_Factory(
            Provider appStatusMessageMapperProvider) {
        this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
    }

    @Override
    public AppDateTimeMapper get() {
        // Creates a new mapper per call. A provider that yields another type fails with
        // ClassCastException here.
        return new AppDateTimeMapper((AppStatusMessageMapper) appStatusMessageMapperProvider.get());
    }
}
