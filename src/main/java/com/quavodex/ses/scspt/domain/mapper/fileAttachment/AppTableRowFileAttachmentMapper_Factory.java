package com.quavodex.ses.scspt.domain.mapper.fileAttachment;

import dagger.internal.Factory;

/**
 * Dagger factory that returns the static INSTANCE field of AppTableRowFileAttachmentMapper instead
 * of building a new mapper.
 */
public final class AppTableRowFileAttachmentMapper_Factory implements Factory {
    @Override
    public AppTableRowFileAttachmentMapper get() {
        return AppTableRowFileAttachmentMapper.INSTANCE;
    }

    /**
     * The factory holds no state, so this single instance can serve every caller.
     */
    public static final class InstanceHolder {
        private static final AppTableRowFileAttachmentMapper_Factory INSTANCE = new AppTableRowFileAttachmentMapper_Factory();
    }
}
