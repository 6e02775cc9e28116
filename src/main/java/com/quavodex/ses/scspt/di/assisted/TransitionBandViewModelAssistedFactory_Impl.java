/*
 * Creates a TransitionBandViewModel for one transition band by handing the band to the injected
 * TransitionBandViewModel_Factory, so the caller supplies only the per-instance band.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.transitionBand.TransitionBandViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.transitionBand.TransitionBandViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand;

public final class TransitionBandViewModelAssistedFactory_Impl implements TransitionBandViewModelAssistedFactory {
    private final TransitionBandViewModel_Factory delegateFactory;

    public TransitionBandViewModelAssistedFactory_Impl(TransitionBandViewModel_Factory transitionBandViewModel_Factory) {
        this.delegateFactory = transitionBandViewModel_Factory;
    }

    @Override
    public final TransitionBandViewModel create(AppViewTransitionBand appContainer) {
        // The band is forwarded unchanged and is not checked for null here, so the delegate
        // receives whatever the caller passed.
        return this.delegateFactory.get((AppViewTransitionBand) appContainer);
    }
}
