/*
 * Dagger factory that builds a new SoftKeyboardInteractor on each get call from an
 * ActivityLifecycleAwareInteractor.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftKeyboardInteractor_Factory implements Factory {
    private final Provider interactorProvider;

    @Override public SoftKeyboardInteractor get() {
        // Throws ClassCastException if the provider yields some other type.
        return new SoftKeyboardInteractor((ActivityLifecycleAwareInteractor) interactorProvider.get());
    }

    public SoftKeyboardInteractor_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }
}
