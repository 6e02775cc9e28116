/*
 * Supplies ClientManager objects to Dagger. get() pulls a connection configuration and an online
 * form data manager from the stored providers and passes them to newInstance, which invokes the
 * constructor. create wraps the two providers into a factory.
 */
package com.quavodex.ses.scspt.model;

import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.communication.ConnConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientManager_Factory implements Factory<ClientManager> {
  private final Provider<ConnConfig> connConfigProvider;

  private final Provider<OnlineFormDataManager> onlineFormDataManagerProvider;

  public ClientManager_Factory(Provider<ConnConfig> connConfigProvider,
      Provider<OnlineFormDataManager> onlineFormDataManagerProvider) {
    this.connConfigProvider = connConfigProvider;
    this.onlineFormDataManagerProvider = onlineFormDataManagerProvider;
  }

  // Nothing is cached. Each call fetches both dependencies again and builds a new ClientManager.
  @Override
  public ClientManager get() {
    return newInstance(connConfigProvider.get(), onlineFormDataManagerProvider.get());
  }

  public static ClientManager_Factory create(Provider<ConnConfig> connConfigProvider,
      Provider<OnlineFormDataManager> onlineFormDataManagerProvider) {
    return new ClientManager_Factory(connConfigProvider, onlineFormDataManagerProvider);
  }

  // Usable without any providers when both dependencies are already at hand.
  public static ClientManager newInstance(ConnConfig connConfig,
      OnlineFormDataManager onlineFormDataManager) {
    return new ClientManager(connConfig, onlineFormDataManager);
  }
}
