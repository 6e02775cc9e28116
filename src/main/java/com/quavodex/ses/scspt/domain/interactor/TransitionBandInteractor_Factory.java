/*
 * Dagger factory that builds a new TransitionBandInteractor on each get call from the
 * DataManagerProvider.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;

public final class TransitionBandInteractor_Factory implements Factory {
    private final Provider dataManagerProvider;

    @Override public TransitionBandInteractor get() {
        // The dataManagerProvider field is a Dagger Provider whose value is a DataManagerProvider,
        // hence the cast.
        return new TransitionBandInteractor((DataManagerProvider) dataManagerProvider.get());
    }

    public TransitionBandInteractor_Factory(Provider dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }
}
