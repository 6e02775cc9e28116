/*
 * Builds an AppFileAttachmentMapper around ColorResources taken from a Dagger provider. The
 * provider is stored at construction and queried on each get() call.
 */
package com.quavodex.ses.scspt.domain.mapper.fileAttachment;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.ui.util.ColorResources;

public final class AppFileAttachmentMapper_Factory implements Factory {
    private final Provider colorResourcesProvider;

    public AppFileAttachmentMapper_Factory(Provider colorResourcesProvider) {
        this.colorResourcesProvider = colorResourcesProvider;
    }

    @Override
    public AppFileAttachmentMapper get() {
        // Creates one new mapper per call. A provider that yields another type fails here with
        // ClassCastException.
        return new AppFileAttachmentMapper((ColorResources) colorResourcesProvider.get());
    }
}
