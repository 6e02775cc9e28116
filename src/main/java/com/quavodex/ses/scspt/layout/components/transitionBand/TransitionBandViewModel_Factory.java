/*
 * Produces TransitionBandViewModel objects by pairing a caller-supplied AppViewTransitionBand with
 * a TransitionBandInteractor obtained from a stored raw Provider. get resolves the provider on
 * each call and delegates to newInstance, the static path that takes both values directly and
 * invokes the view model constructor.
 */
package com.quavodex.ses.scspt.layout.components.transitionBand;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.TransitionBandInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand;

public final class TransitionBandViewModel_Factory {

    private final Provider interactorProvider;

    public TransitionBandViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static TransitionBandViewModel_Factory create(Provider interactorProvider) {
        return new TransitionBandViewModel_Factory(interactorProvider);
    }

    public static TransitionBandViewModel newInstance(AppViewTransitionBand appViewTransitionBand, TransitionBandInteractor transitionBandInteractor) {
        return new TransitionBandViewModel(
                appViewTransitionBand,
                transitionBandInteractor
        );
    }

    /**
     * A provider that returns the wrong type fails here with a ClassCastException, before any view
     * model is built.
     */
    public TransitionBandViewModel get(AppViewTransitionBand appViewTransitionBand) {
        return newInstance(
                appViewTransitionBand,
                (TransitionBandInteractor) this.interactorProvider.get()
        );
    }
}
