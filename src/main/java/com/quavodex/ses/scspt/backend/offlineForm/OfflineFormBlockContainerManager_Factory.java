package com.quavodex.ses.scspt.backend.offlineForm;

import K6.c_2;

import com.quavodex.ses.scspt.parser.AppContainerDecorator;

import M6.a_2;

/**
 * Builds an OfflineFormBlockContainerManager from the app container decorator provider, one new
 * instance per get() call.
 */
public final class OfflineFormBlockContainerManager_Factory implements c_2 {
    private final a_2<AppContainerDecorator> appContainersManagerProvider;

    public OfflineFormBlockContainerManager_Factory(a_2<AppContainerDecorator> appContainersManagerProvider) {
        this.appContainersManagerProvider = appContainersManagerProvider;
    }

    @Override
    public OfflineFormBlockContainerManager get() {
        return new OfflineFormBlockContainerManager(appContainersManagerProvider.get());
    }
}
