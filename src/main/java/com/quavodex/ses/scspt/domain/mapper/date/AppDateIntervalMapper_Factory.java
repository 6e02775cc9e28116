package com.quavodex.ses.scspt.domain.mapper.date;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

/**
 * The provider is fixed at construction, and each get call asks it again for the status message
 * mapper.
 */
public final class AppDateIntervalMapper_Factory implements c_2 {
    private final a_2 appStatusMessageMapperProvider;

    public AppDateIntervalMapper_Factory(
            a_2 appStatusMessageMapperProvider) {
        this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
    }

    @Override
    public AppDateIntervalMapper get() {
        // A provider returning another type makes this cast throw ClassCastException.
        return new AppDateIntervalMapper((AppStatusMessageMapper) appStatusMessageMapperProvider.get());
    }
}
