package com.quavodex.ses.scspt.domain.mapper.frameArea;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;

/**
 * The controller provider is fixed at construction, and every get call builds a new
 * FrameUserMenuAreaMapper.
 */
public final class FrameUserMenuAreaMapper_Factory implements c_2 {
    private final a_2 offlineControllerProvider;

    public FrameUserMenuAreaMapper_Factory(
            a_2 offlineControllerProvider) {
        this.offlineControllerProvider = offlineControllerProvider;
    }

    @Override
    public FrameUserMenuAreaMapper get() {
        // The controller is read from the provider at each call and cast to
        // FrameAreaUserMenuController. A wrong type throws ClassCastException.
        return new FrameUserMenuAreaMapper((FrameAreaUserMenuController) offlineControllerProvider.get());
    }
}
