package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import V6.J_2;

import com.quavodex.ses.scspt.backend.AutoDisableManager;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerContext;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.communication.Sender;

/**
 * Each get() builds a new context from whatever the six providers return at that moment. Whether a
 * dependency is shared or fresh is decided by the provider, not here.
 */
public final class NetworkModule_ProvideNetworkConnectionManagerContextFactory implements c_2 {
  private a_2 connectionQualityProvider;

  private a_2 senderProvider;

  private a_2 remoteApiProvider;

  private a_2 scopeProvider;

  private a_2 commandProcessorProvider;

  private a_2 autoDisableManagerProvider;

  @Override
  public NetworkConnectionManagerContext get() {
    ConnectionQuality connectionQuality;

    Sender sender;

    RemoteApi remoteApi;

    J_2 scope;

    CommandProcessor commandProcessor;

    AutoDisableManager autoDisableManager;
    // The providers are resolved in constructor-argument order, so a provider with side effects
    // runs before the ones below it.
    connectionQuality = (ConnectionQuality)this.connectionQualityProvider.get();
    sender = (Sender)this.senderProvider.get();
    remoteApi = (RemoteApi)this.remoteApiProvider.get();
    scope = (J_2)this.scopeProvider.get();
    commandProcessor = (CommandProcessor)this.commandProcessorProvider.get();
    autoDisableManager = (AutoDisableManager)this.autoDisableManagerProvider.get();
    // the module's anonymous context implementation
    return new NetworkModule$provideNetworkConnectionManagerContext$1(connectionQuality, sender, remoteApi, scope, commandProcessor, autoDisableManager);
  }
}
