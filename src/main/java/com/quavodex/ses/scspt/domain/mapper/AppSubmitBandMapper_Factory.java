/*
 * Creates a new AppSubmitBandMapper on each get from an Android Context obtained from the stored
 * provider.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class AppSubmitBandMapper_Factory implements Factory {
    private final Provider contextProvider;

    public AppSubmitBandMapper_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public AppSubmitBandMapper get() {
        // The Context is requested again for each mapper and cast from the raw provider.
        return new AppSubmitBandMapper((Context) this.contextProvider.get());
    }
}
