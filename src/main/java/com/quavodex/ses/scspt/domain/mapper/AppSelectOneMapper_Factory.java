/*
 * Builds a new AppSelectOneMapper per get around an AppContainerDecorator taken from the stored
 * provider.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppSelectOneMapper_Factory implements Factory {
    /**
     * Despite its name, this provider's value is cast to AppContainerDecorator.
     */
    private final Provider appContainersManagerProvider;

    public AppSelectOneMapper_Factory(Provider provider) {
        this.appContainersManagerProvider = provider;
    }

    @Override
    public AppSelectOneMapper get() {
        // Requests the decorator from the provider on each call.
        return new AppSelectOneMapper((AppContainerDecorator) this.appContainersManagerProvider.get());
    }
}
