/*
 * Supplies ClientsDataSource instances configured with a ConnConfig resolved from a provider.
 */
package com.quavodex.ses.scspt.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.ConnConfig;

public final class ClientsDataSource_Factory implements Factory<ClientsDataSource> {
  private final Provider<ConnConfig> connConfigProvider;

  public ClientsDataSource_Factory(Provider<ConnConfig> connConfigProvider) {
    this.connConfigProvider = connConfigProvider;
  }

  @Override
  public ClientsDataSource get() {
    // The ConnConfig is fetched again for every new data source rather than held here.
    return new ClientsDataSource(connConfigProvider.get());
  }
}
