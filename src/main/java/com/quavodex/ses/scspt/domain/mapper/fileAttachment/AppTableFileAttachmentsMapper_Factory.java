package com.quavodex.ses.scspt.domain.mapper.fileAttachment;

import dagger.internal.Factory;

/**
 * Dagger factory that hands out the static INSTANCE field of AppTableFileAttachmentsMapper rather
 * than constructing a mapper.
 */
public final class AppTableFileAttachmentsMapper_Factory implements Factory {
    @Override
    public AppTableFileAttachmentsMapper get() {
        return AppTableFileAttachmentsMapper.INSTANCE;
    }

    /**
     * The factory is stateless, so one shared instance is enough.
     */
    public static final class InstanceHolder {
        private static final AppTableFileAttachmentsMapper_Factory INSTANCE = new AppTableFileAttachmentsMapper_Factory();
    }
}
