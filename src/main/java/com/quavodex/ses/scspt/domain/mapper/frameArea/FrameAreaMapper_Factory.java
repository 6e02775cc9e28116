/*
 * Dagger factory that returns a new FrameAreaMapper, built with no arguments, on every get() call.
 */
package com.quavodex.ses.scspt.domain.mapper.frameArea;

import dagger.internal.Factory;

public final class FrameAreaMapper_Factory implements Factory {
    @Override
    public FrameAreaMapper get() {
        return new FrameAreaMapper();
    }

    /**
     * The factory holds no state, so one static instance serves all callers.
     */
    public static final class InstanceHolder {
        private static final FrameAreaMapper_Factory INSTANCE = new FrameAreaMapper_Factory();
    }
}
