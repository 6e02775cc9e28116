/*
 * Dagger factory that returns a new FrameEventListAreaMapper, built with no arguments, on each
 * get() call.
 */
package com.quavodex.ses.scspt.domain.mapper.frameArea;

import dagger.internal.Factory;

public final class FrameEventListAreaMapper_Factory implements Factory {
    @Override
    public FrameEventListAreaMapper get() {
        return new FrameEventListAreaMapper();
    }

    /**
     * The factory is stateless, so this single static instance can be shared by every caller.
     */
    public static final class InstanceHolder {
        private static final FrameEventListAreaMapper_Factory INSTANCE = new FrameEventListAreaMapper_Factory();
    }
}
