package com.quavodex.ses.scspt.domain.mapper.frameArea;

import K6.c_2;

/**
 * Each get call constructs a new FrameAreaMapper, and there is no shared state.
 */
public final class FrameAreaMapper_Factory implements c_2 {
    @Override
    public FrameAreaMapper get() {
        return new FrameAreaMapper();
    }

    /**
     * The holder idiom gives lazy, one-time creation of INSTANCE.
     */
    public static final class InstanceHolder {
        private static final FrameAreaMapper_Factory INSTANCE = new FrameAreaMapper_Factory();
    }
}
