package com.quavodex.ses.scspt.domain.mapper;

import K6.c_2;

import M6.a_2;

import android.content.Context;

/**
 * Creates a new InfoTimeTableEntryMapper on each get call, with no caching.
 */
public final class InfoTimeTableEntryMapper_Factory implements c_2 {
    private final a_2 contextProvider;

    public InfoTimeTableEntryMapper_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public InfoTimeTableEntryMapper get() {
        // The value from the provider is cast to Context and read again on each call.
        return new InfoTimeTableEntryMapper((Context) contextProvider.get());
    }
}
