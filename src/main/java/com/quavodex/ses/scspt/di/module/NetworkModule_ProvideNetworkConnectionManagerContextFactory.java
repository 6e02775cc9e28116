/*
 * Builds the network connection manager context on demand. get() pulls one value from each of six
 * injected providers and hands them, in a fixed order, to the
 * provideNetworkConnectionManagerContext method on the NetworkModule singleton. The factory keeps
 * no result, so each get() call queries every provider again and asks the module again.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.backend.AutoDisableManager;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerContext;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.communication.Sender;

public final class NetworkModule_ProvideNetworkConnectionManagerContextFactory implements Factory {
  private Provider connectionQualityProvider;

  private Provider senderProvider;

  private Provider remoteApiProvider;

  private Provider scopeProvider;

  private Provider commandProcessorProvider;

  private Provider autoDisableManagerProvider;

  /**
   * The six providers are stored in the same order that the module method takes its arguments. A
   * null provider surfaces as a NullPointerException the first time get() dereferences it, not
   * here.
   */
  public NetworkModule_ProvideNetworkConnectionManagerContextFactory(Provider connectionQualityProvider, Provider senderProvider, Provider remoteApiProvider, Provider scopeProvider, Provider commandProcessorProvider, Provider autoDisableManagerProvider) {
    this.connectionQualityProvider = connectionQualityProvider;
    this.senderProvider = senderProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.scopeProvider = scopeProvider;
    this.commandProcessorProvider = commandProcessorProvider;
    this.autoDisableManagerProvider = autoDisableManagerProvider;
  }

  @Override
  public NetworkConnectionManagerContext get() {
    ConnectionQuality connectionQuality;

    Sender sender;

    RemoteApi remoteApi;

    CoroutineScope scope;

    CommandProcessor commandProcessor;

    AutoDisableManager autoDisableManager;
    // Providers are resolved one after another in argument order. If one of them throws, the later
    // providers are not queried and no context is built.
    connectionQuality = (ConnectionQuality)this.connectionQualityProvider.get();
    sender = (Sender)this.senderProvider.get();
    remoteApi = (RemoteApi)this.remoteApiProvider.get();
    scope = (CoroutineScope)this.scopeProvider.get();
    commandProcessor = (CommandProcessor)this.commandProcessorProvider.get();
    autoDisableManager = (AutoDisableManager)this.autoDisableManagerProvider.get();
    // The module's result is returned unchanged; this factory adds no null check of its own.
    return NetworkModule.INSTANCE.provideNetworkConnectionManagerContext(connectionQuality, sender, remoteApi, scope, commandProcessor, autoDisableManager);
  }
}
