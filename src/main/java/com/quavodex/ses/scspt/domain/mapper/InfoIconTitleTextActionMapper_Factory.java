/*
 * Creates an InfoIconTitleTextActionMapper per get around an AppContainerDecorator from the single
 * stored provider.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class InfoIconTitleTextActionMapper_Factory implements Factory {
    /**
     * Despite its name, this provider's value is cast to AppContainerDecorator.
     */
    private final Provider appContainersManagerProvider;

    public InfoIconTitleTextActionMapper_Factory(Provider provider) {
        this.appContainersManagerProvider = provider;
    }

    @Override
    public InfoIconTitleTextActionMapper get() {
        // The decorator is fetched again for each mapper built.
        return new InfoIconTitleTextActionMapper((AppContainerDecorator) this.appContainersManagerProvider.get());
    }
}
