/*
 * Builds a new InfoElementSimpleDayMapper on each get, around the ApplicationStatus returned by
 * the stored provider.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;

public final class InfoElementSimpleDayMapper_Factory implements Factory {
    private final Provider applicationStatusProvider;

    public InfoElementSimpleDayMapper_Factory(Provider provider) {
        this.applicationStatusProvider = provider;
    }

    @Override
    public InfoElementSimpleDayMapper get() {
        // The ApplicationStatus is requested on every call and cast from the raw provider.
        return new InfoElementSimpleDayMapper((ApplicationStatus) this.applicationStatusProvider.get());
    }
}
