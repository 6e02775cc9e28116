package com.quavodex.ses.scspt.domain.mapper.dateTime;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

/**
 * Holds one provider, set once at construction, and builds a new AppDateTimeMapper on every get
 * call.
 */
public final class AppDateTimeMapper_Factory implements c_2 {
    private final a_2 appStatusMessageMapperProvider;

    public AppDateTimeMapper_Factory(
            a_2 appStatusMessageMapperProvider) {
        this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
    }

    @Override
    public AppDateTimeMapper get() {
        // The status message mapper is fetched from the provider at each call, not cached here.
        return new AppDateTimeMapper((AppStatusMessageMapper) appStatusMessageMapperProvider.get());
    }
}
