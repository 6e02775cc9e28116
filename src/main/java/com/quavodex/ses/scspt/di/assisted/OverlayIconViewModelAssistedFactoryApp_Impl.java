/*
 * Creates an OverlayIconViewModel for one icon-overlay element by forwarding that element to the
 * injected OverlayIconViewModel_Factory as the single argument of its get call.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.infoEmployee.OverlayIconViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.infoEmployee.OverlayIconViewModel_Factory;
import com.quavodex.ses.scspt.parser.DAppBase;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay;

public final class OverlayIconViewModelAssistedFactoryApp_Impl implements OverlayIconViewModelAssistedFactoryApp {
    private final OverlayIconViewModel_Factory delegateFactory;

    public OverlayIconViewModelAssistedFactoryApp_Impl(OverlayIconViewModel_Factory overlayIconViewModel_Factory) {
        this.delegateFactory = overlayIconViewModel_Factory;
    }

    @Override
    public final OverlayIconViewModel create(DAppIconOverlay dAppBase) {
        // The element is neither copied nor checked for null here; the delegate receives exactly
        // what the caller passed.
        return this.delegateFactory.get((DAppIconOverlay) dAppBase);
    }
}
