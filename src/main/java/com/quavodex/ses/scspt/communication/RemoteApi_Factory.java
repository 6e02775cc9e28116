/*
 * Dagger factory for RemoteApi, the component that WsConnectionLogger and SenderImpl build on. It
 * gathers OAuth and token sources, connection config and quality, a coroutine scope, container and
 * status managers, alerts, network state, a DataStore and language settings. The constructor only
 * stores the providers. Each get call reads all eleven providers once, in constructor order, and
 * builds a new RemoteApi. No instance is cached here.
 */
package com.quavodex.ses.scspt.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.LanguageManager;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

import androidx.datastore.core.DataStore;

/**
 * Dagger Factory for RemoteApi with eleven providers; the field order differs from the constructor
 * order that get follows.
 */
public final class RemoteApi_Factory implements Factory<RemoteApi> {
    private Provider<AlertManager> alertManagerProvider;
    private Provider<ApplicationStatus> applicationStatusProvider;
    private Provider<ConnConfig> connConfigProvider;
    private Provider<ConnectionQuality> connectionQualityProvider;
    /**
     * Unlike SenderImpl_Factory, which takes an AppContainerDecorator, this dependency is the
     * singleton-package AppContainersManager.
     */
    private Provider<AppContainersManager> containersManagerProvider;
    private Provider<CoroutineScope> coroutineScopeProvider;
    /**
     * Raw DataStore type, so the element type is not checked here and is fixed by whatever binding
     * supplies it.
     */
    private Provider<DataStore> dataStoreProvider;
    private Provider<LanguageManager> languageManagerProvider;
    private Provider<NetworkConnectionManager> networkConnectionManagerProvider;
    private Provider<OAuth> oAuthProvider;
    private Provider<TokenProvider> tokenProvider;

    /**
     * Parameter order must match RemoteApi's constructor, because get forwards the values
     * positionally.
     */
    public RemoteApi_Factory(Provider<OAuth> oAuthProvider, Provider<TokenProvider> tokenProvider, Provider<ConnConfig> connConfigProvider, Provider<ConnectionQuality> connectionQualityProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<AppContainersManager> containersManagerProvider, Provider<ApplicationStatus> applicationStatusProvider, Provider<AlertManager> alertManagerProvider, Provider<NetworkConnectionManager> networkConnectionManagerProvider, Provider<DataStore> dataStoreProvider, Provider<LanguageManager> languageManagerProvider) {
        this.oAuthProvider = oAuthProvider;
        this.tokenProvider = tokenProvider;
        this.connConfigProvider = connConfigProvider;
        this.connectionQualityProvider = connectionQualityProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.containersManagerProvider = containersManagerProvider;
        this.applicationStatusProvider = applicationStatusProvider;
        this.alertManagerProvider = alertManagerProvider;
        this.networkConnectionManagerProvider = networkConnectionManagerProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.languageManagerProvider = languageManagerProvider;
    }

    /**
     * Each call builds a separate RemoteApi from fresh provider reads. If a provider throws,
     * construction stops and the exception propagates.
     */
    @Override
    public RemoteApi get() {
        return new RemoteApi(this.oAuthProvider.get(), this.tokenProvider.get(), this.connConfigProvider.get(), this.connectionQualityProvider.get(), this.coroutineScopeProvider.get(), this.containersManagerProvider.get(), this.applicationStatusProvider.get(), this.alertManagerProvider.get(), this.networkConnectionManagerProvider.get(), this.dataStoreProvider.get(), this.languageManagerProvider.get());
    }
}
