/*
 * Hands out the mapper's static INSTANCE instead of building a new AppBlockContainerMapper on each
 * get.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class AppBlockContainerMapper_Factory implements Factory {
    /**
     * Java initializes this holder only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final AppBlockContainerMapper_Factory INSTANCE = new AppBlockContainerMapper_Factory();
    }

    @Override
    public AppBlockContainerMapper get() {
        return AppBlockContainerMapper.INSTANCE;
    }
}
