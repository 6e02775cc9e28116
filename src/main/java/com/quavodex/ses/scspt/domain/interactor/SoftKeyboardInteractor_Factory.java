package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

/**
 * Builds a SoftKeyboardInteractor per get(), wired to the lifecycle-aware interactor resolved from
 * the provider.
 */
public final class SoftKeyboardInteractor_Factory implements c_2 {
    private final a_2 interactorProvider;

    @Override public SoftKeyboardInteractor get() {
        return new SoftKeyboardInteractor((ActivityLifecycleAwareInteractor) interactorProvider.get());
    }

    public SoftKeyboardInteractor_Factory(a_2 interactorProvider) {
        this.interactorProvider = interactorProvider;
    }
}
