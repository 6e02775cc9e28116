/*
 * Builds a DeputyInteractor from two stored Providers, resolving an ApplicationStatus and then a
 * DeputyManager on each get(); unlike most factories here, no mapper is involved.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.model.DeputyManager;

public final class DeputyInteractor_Factory implements Factory {
    private Provider applicationStatusProvider;
    private Provider deputyManagerProvider;

    /**
     * Application status comes first; swapping the two providers fails with ClassCastException in
     * get().
     */
    public DeputyInteractor_Factory(Provider applicationStatusProvider, Provider deputyManagerProvider) {
        this.applicationStatusProvider = applicationStatusProvider;
        this.deputyManagerProvider = deputyManagerProvider;
    }

    @Override
    public DeputyInteractor get() {
        return new DeputyInteractor((ApplicationStatus) this.applicationStatusProvider.get(), (DeputyManager) this.deputyManagerProvider.get());
    }
}
