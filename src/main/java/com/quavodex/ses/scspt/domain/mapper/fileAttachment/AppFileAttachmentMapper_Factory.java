package com.quavodex.ses.scspt.domain.mapper.fileAttachment;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.ui.util.ColorResources;

/**
 * The color resources provider is final and set once, and each get call builds a new
 * AppFileAttachmentMapper.
 */
public final class AppFileAttachmentMapper_Factory implements c_2 {
    private final a_2 colorResourcesProvider;

    public AppFileAttachmentMapper_Factory(a_2 colorResourcesProvider) {
        this.colorResourcesProvider = colorResourcesProvider;
    }

    @Override
    public AppFileAttachmentMapper get() {
        // A provider result that is not ColorResources makes this cast throw ClassCastException.
        return new AppFileAttachmentMapper((ColorResources) colorResourcesProvider.get());
    }
}
