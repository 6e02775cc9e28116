/*
 * Builds an AppTimeLineInteractor on demand from two injected providers, reading both again on
 * each get and passing the results in constructor order.
 */
package com.quavodex.ses.scspt.domain.interactor.timeline;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppTimeLineInteractor_Factory implements Factory {
    private Provider appContainersManagerProvider;
    private Provider dataManagerProvider;

    public AppTimeLineInteractor_Factory(Provider appContainersManagerProvider, Provider dataManagerProvider) {
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AppTimeLineInteractor get() {
        // The providers are raw, so casts are needed; a provider bound to another type fails here
        // with ClassCastException.
        return new AppTimeLineInteractor((AppContainerDecorator) this.appContainersManagerProvider.get(), (DataManagerProvider) this.dataManagerProvider.get());
    }
}
