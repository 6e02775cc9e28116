package com.quavodex.ses.scspt.domain.mapper.frameArea;

import K6.c_2;

/**
 * FrameActionsAreaMapper needs no arguments, and each get call returns a new one.
 */
public final class FrameActionsAreaMapper_Factory implements c_2 {
    @Override
    public FrameActionsAreaMapper get() {
        return new FrameActionsAreaMapper();
    }

    /**
     * INSTANCE is built once, when the JVM initializes this holder.
     */
    public static final class InstanceHolder {
        private static final FrameActionsAreaMapper_Factory INSTANCE = new FrameActionsAreaMapper_Factory();
    }
}
