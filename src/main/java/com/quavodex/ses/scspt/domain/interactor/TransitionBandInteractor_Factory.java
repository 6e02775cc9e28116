package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;

/**
 * Builds a TransitionBandInteractor on every get(), passing the DataManagerProvider resolved from
 * its provider.
 */
public final class TransitionBandInteractor_Factory implements c_2 {
    private final a_2 dataManagerProvider;

    @Override public TransitionBandInteractor get() {
        return new TransitionBandInteractor((DataManagerProvider) dataManagerProvider.get());
    }

    public TransitionBandInteractor_Factory(a_2 dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }
}
