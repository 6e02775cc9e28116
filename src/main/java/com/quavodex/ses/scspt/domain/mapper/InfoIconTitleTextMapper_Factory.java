/*
 * Builds a new InfoIconTitleTextMapper on each get from an AppContainerInteractor supplied by the
 * stored provider.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;

public final class InfoIconTitleTextMapper_Factory implements Factory {
    private final Provider appContainerInteractorProvider;

    public InfoIconTitleTextMapper_Factory(Provider provider) {
        this.appContainerInteractorProvider = provider;
    }

    @Override
    public InfoIconTitleTextMapper get() {
        // The interactor is requested anew on every call; a provider bound to another type fails
        // this cast.
        return new InfoIconTitleTextMapper((AppContainerInteractor) this.appContainerInteractorProvider.get());
    }
}
