/*
 * Dagger factory that returns a new FrameActionsAreaMapper, built with no arguments, on each get()
 * call.
 */
package com.quavodex.ses.scspt.domain.mapper.frameArea;

import dagger.internal.Factory;

public final class FrameActionsAreaMapper_Factory implements Factory {
    @Override
    public FrameActionsAreaMapper get() {
        return new FrameActionsAreaMapper();
    }

    /**
     * The factory is stateless, so this one static instance can be shared by all callers.
     */
    public static final class InstanceHolder {
        private static final FrameActionsAreaMapper_Factory INSTANCE = new FrameActionsAreaMapper_Factory();
    }
}
