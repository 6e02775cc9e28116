/*
 * Creates an InfoTimeTableEntryMapper from an Android Context, which a Dagger provider supplies
 * each time get() is called.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class InfoTimeTableEntryMapper_Factory implements Factory {
    private final Provider contextProvider;

    public InfoTimeTableEntryMapper_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public InfoTimeTableEntryMapper get() {
        // Builds a fresh mapper on every call.
        return new InfoTimeTableEntryMapper((Context) contextProvider.get());
    }
}
