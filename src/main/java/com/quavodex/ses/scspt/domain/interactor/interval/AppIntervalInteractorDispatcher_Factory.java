/*
 * Creates AppIntervalInteractorDispatcher objects for Dagger. The dispatcher takes no
 * dependencies, so get() just calls its no-argument constructor.
 */
package com.quavodex.ses.scspt.domain.interactor.interval;

import dagger.internal.Factory;

public final class AppIntervalInteractorDispatcher_Factory implements Factory {
    @Override
    public AppIntervalInteractorDispatcher get() {
        AppIntervalInteractorDispatcher appIntervalInteractorDispatcher = new AppIntervalInteractorDispatcher();
        return appIntervalInteractorDispatcher;
    }

    /**
     * Holds one factory instance, which the JVM creates when the holder class is first
     * initialized.
     */
    public static final class InstanceHolder {
        private static final AppIntervalInteractorDispatcher_Factory INSTANCE = new AppIntervalInteractorDispatcher_Factory();
    }
}
