/*
 * Dagger factory that builds a new ToolbarInteractor on each get call from the
 * AppContainersManager its provider returns.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.singletons.AppContainersManager;

public final class ToolbarInteractor_Factory implements Factory {
    private final Provider containersManagerProvider;

    @Override public ToolbarInteractor get() {
        // This interactor takes AppContainersManager directly, unlike the navigation and
        // status-bar factories, which take an AppContainerDecorator.
        return new ToolbarInteractor((AppContainersManager) containersManagerProvider.get());
    }

    public ToolbarInteractor_Factory(Provider containersManagerProvider) {
        this.containersManagerProvider = containersManagerProvider;
    }
}
