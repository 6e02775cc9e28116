/*
 * Creates AppTableRowDashboardBasicInfoTextInteractor objects for Dagger. They have no
 * dependencies, so each get() calls the no-argument constructor.
 */
package com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText;

import dagger.internal.Factory;

public final class AppTableRowDashboardBasicInfoTextInteractor_Factory implements Factory {
    @Override
    public AppTableRowDashboardBasicInfoTextInteractor get() {
        AppTableRowDashboardBasicInfoTextInteractor appTableRowDashboardBasicInfoTextInteractor = new AppTableRowDashboardBasicInfoTextInteractor();
        return appTableRowDashboardBasicInfoTextInteractor;
    }

    /**
     * Keeps a single factory instance, created once when the JVM initializes this holder class.
     */
    public static final class InstanceHolder {
        private static final AppTableRowDashboardBasicInfoTextInteractor_Factory INSTANCE = new AppTableRowDashboardBasicInfoTextInteractor_Factory();
    }
}
