package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import V6.D_2;

import android.content.Context;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * Builds CoilImageInteractor from six providers, including two that both yield D_2 values.
 */
public final class CoilImageInteractor_Factory implements c_2 {
    private a_2 appContainersManagerProvider;
    private a_2 backgroundDispatcherProvider;
    private a_2 connectionQualityProvider;
    private a_2 contextProvider;
    private a_2 dataManagerProvider;
    private a_2 mainDispatcherProvider;

    @Override
    public CoilImageInteractor get() {
        // Both dispatchers share type D_2, so swapping background and main compiles yet passes
        // them in the wrong positions; keep background before main.
        return new CoilImageInteractor((Context) this.contextProvider.get(), (D_2) this.backgroundDispatcherProvider.get(), (D_2) this.mainDispatcherProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (AppContainerDecorator) this.appContainersManagerProvider.get(), (ConnectionQuality) this.connectionQualityProvider.get());
    }
}
