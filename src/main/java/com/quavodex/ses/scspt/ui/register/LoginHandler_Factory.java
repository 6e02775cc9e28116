/*
 * Creates a LoginHandler for dependency injection from an OAuth client, a token provider and the
 * network connection manager. The providers are stored at construction and only read when get
 * runs.
 */
package com.quavodex.ses.scspt.ui.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.NetworkConnectionManager;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginHandler_Factory implements Factory<LoginHandler> {
  private Provider<OAuth> oAuthProvider;

  private Provider<TokenProvider> tokenProvider;

  private Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  public LoginHandler_Factory(Provider<OAuth> oAuthProvider, Provider<TokenProvider> tokenProvider, Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    this.oAuthProvider = oAuthProvider;
    this.tokenProvider = tokenProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
  }

  @Override
  public LoginHandler get() {
    // Each call builds a new handler from freshly resolved dependencies, passed in the order the
    // LoginHandler constructor takes them.
    return new LoginHandler(oAuthProvider.get(), tokenProvider.get(), networkConnectionManagerProvider.get());
  }
}
