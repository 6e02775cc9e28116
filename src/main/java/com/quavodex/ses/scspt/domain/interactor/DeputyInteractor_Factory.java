package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.model.DeputyManager;

/**
 * Builds DeputyInteractor from an application status provider and a deputy manager provider, with
 * no mapper.
 */
public final class DeputyInteractor_Factory implements c_2 {
    private a_2 applicationStatusProvider;
    private a_2 deputyManagerProvider;

    @Override
    public DeputyInteractor get() {
        // Status comes first, deputy manager second, matching the constructor.
        return new DeputyInteractor((ApplicationStatus) this.applicationStatusProvider.get(), (DeputyManager) this.deputyManagerProvider.get());
    }
}
