/*
 * Supplies a new AppButtonMapper per get, built from an Android Context, an AppContainerDecorator
 * and a FavoriteButtonA11yModel taken from three providers.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.quavodex.ses.scspt.domain.model.accessibility.FavoriteButtonA11yModel;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppButtonMapper_Factory implements Factory {
    /**
     * Yields the FavoriteButtonA11yModel, the third mapper argument.
     */
    private Provider accessibilityReadFavoriteProvider;
    private Provider appContainersManagerProvider;
    private Provider contextProvider;

    public AppButtonMapper_Factory(Provider contextProvider, Provider appContainersManagerProvider, Provider accessibilityReadFavoriteProvider) {
        this.contextProvider = contextProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.accessibilityReadFavoriteProvider = accessibilityReadFavoriteProvider;
    }

    @Override
    public AppButtonMapper get() {
        // Providers are read in the same order as the constructor parameters; a raw provider bound
        // to the wrong type fails the cast here.
        return new AppButtonMapper((Context) this.contextProvider.get(), (AppContainerDecorator) this.appContainersManagerProvider.get(), (FavoriteButtonA11yModel) this.accessibilityReadFavoriteProvider.get());
    }
}
