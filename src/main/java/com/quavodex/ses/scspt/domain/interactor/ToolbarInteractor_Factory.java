package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.singletons.AppContainersManager;

/**
 * Each get() yields a new ToolbarInteractor, wired to the AppContainersManager the provider
 * currently returns.
 */
public final class ToolbarInteractor_Factory implements c_2 {
    private final a_2 containersManagerProvider;

    @Override public ToolbarInteractor get() {
        return new ToolbarInteractor((AppContainersManager) containersManagerProvider.get());
    }

    public ToolbarInteractor_Factory(a_2 containersManagerProvider) {
        this.containersManagerProvider = containersManagerProvider;
    }
}
