/*
 * Builds a FrameUserMenuAreaMapper around a FrameAreaUserMenuController from a Dagger provider.
 * The provider is stored at construction and resolved again on each get() call.
 */
package com.quavodex.ses.scspt.domain.mapper.frameArea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;

public final class FrameUserMenuAreaMapper_Factory implements Factory {
    private final Provider offlineControllerProvider;

    public FrameUserMenuAreaMapper_Factory(
            Provider offlineControllerProvider) {
        this.offlineControllerProvider = offlineControllerProvider;
    }

    @Override
    public FrameUserMenuAreaMapper get() {
        // Creates a new mapper per call. A provider that yields another type fails here with
        // ClassCastException.
        return new FrameUserMenuAreaMapper((FrameAreaUserMenuController) offlineControllerProvider.get());
    }
}
