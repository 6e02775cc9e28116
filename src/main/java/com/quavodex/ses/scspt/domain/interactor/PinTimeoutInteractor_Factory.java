package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import V6.D_2;
import V6.J_2;

import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.ui.pin.PinManager;
import com.quavodex.ses.scspt.ui.util.IScspPreference;

public final class PinTimeoutInteractor_Factory implements c_2 {
    private a_2 pinManagerProvider;

    private a_2 coroutineScopeProvider;

    private a_2 mainDispatcherProvider;

    private a_2 preferenceProvider;

    private a_2 connConfigProvider;

    private a_2 frameAreaUserMenuControllerProvider;

    /**
     * Six providers are resolved per call in constructor order; the coroutine scope and main
     * dispatcher come from separate bindings, so they can differ.
     */
    @Override public PinTimeoutInteractor get() {
        return new PinTimeoutInteractor((PinManager) pinManagerProvider.get(), (J_2) coroutineScopeProvider.get(), (D_2) mainDispatcherProvider.get(), (IScspPreference) preferenceProvider.get(), (ConnConfig) connConfigProvider.get(), (FrameAreaUserMenuController) frameAreaUserMenuControllerProvider.get());
    }
}
