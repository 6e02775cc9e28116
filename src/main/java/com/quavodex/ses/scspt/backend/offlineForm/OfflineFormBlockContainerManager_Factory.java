/*
 * Builds OfflineFormBlockContainerManager instances for Dagger. Each get() resolves the
 * AppContainerDecorator provider and passes the result into a new manager, so managers share a
 * decorator only if its provider is scoped.
 */
package com.quavodex.ses.scspt.backend.offlineForm;

import dagger.internal.Factory;

import com.quavodex.ses.scspt.parser.AppContainerDecorator;

import javax.inject.Provider;

public final class OfflineFormBlockContainerManager_Factory implements Factory {
    private final Provider<AppContainerDecorator> appContainersManagerProvider;

    public OfflineFormBlockContainerManager_Factory(Provider<AppContainerDecorator> appContainersManagerProvider) {
        this.appContainersManagerProvider = appContainersManagerProvider;
    }

    @Override
    public OfflineFormBlockContainerManager get() {
        return new OfflineFormBlockContainerManager(appContainersManagerProvider.get());
    }
}
