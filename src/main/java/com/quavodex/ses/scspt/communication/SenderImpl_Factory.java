/*
 * Dagger factory for SenderImpl, which combines connection config, the app-container decorator,
 * RemoteApi, the request controller and a coroutine scope. The RemoteApi it receives comes from
 * its own provider, which may be RemoteApi_Factory. Each get call reads the five providers in
 * constructor order and builds a new SenderImpl.
 */
package com.quavodex.ses.scspt.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.communication.model.ArdRequestController;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class SenderImpl_Factory implements Factory<SenderImpl> {
    /**
     * Typed as AppContainerDecorator even though the field name says containers manager.
     */
    private Provider<AppContainerDecorator> appContainersManagerProvider;
    private Provider<ArdRequestController> ardRequestControllerProvider;
    private Provider<ConnConfig> connConfigProvider;
    private Provider<CoroutineScope> coroutineScopeProvider;
    private Provider<RemoteApi> remoteApiProvider;

    /**
     * Parameter order matches SenderImpl's constructor, which get relies on when forwarding the
     * values.
     */
    public SenderImpl_Factory(Provider<ConnConfig> connConfigProvider, Provider<AppContainerDecorator> appContainersManagerProvider, Provider<RemoteApi> remoteApiProvider, Provider<ArdRequestController> ardRequestControllerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.connConfigProvider = connConfigProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.remoteApiProvider = remoteApiProvider;
        this.ardRequestControllerProvider = ardRequestControllerProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public SenderImpl get() {
        return new SenderImpl(this.connConfigProvider.get(), this.appContainersManagerProvider.get(), this.remoteApiProvider.get(), this.ardRequestControllerProvider.get(), this.coroutineScopeProvider.get());
    }
}
