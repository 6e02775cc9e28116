package com.quavodex.ses.scspt.domain.mapper.fileAttachment;

import K6.c_2;

/**
 * Each get call creates a new AppTableRowFileAttachmentMapper, and no instance is reused.
 */
public final class AppTableRowFileAttachmentMapper_Factory implements c_2 {
    @Override
    public AppTableRowFileAttachmentMapper get() {
        return new AppTableRowFileAttachmentMapper();
    }

    /**
     * The holder class delays creating INSTANCE until its first initialization.
     */
    public static final class InstanceHolder {
        private static final AppTableRowFileAttachmentMapper_Factory INSTANCE = new AppTableRowFileAttachmentMapper_Factory();
    }
}
