/*
 * Supplies RemoteDataSource instances that pair an Api with a ConnConfig.
 * RegisterRepository_Factory consumes them.
 */
package com.quavodex.ses.scspt.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.Api;
import com.quavodex.ses.scspt.communication.ConnConfig;

public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private Provider<Api> apiProvider;

  private Provider<ConnConfig> connConfigProvider;

  public RemoteDataSource_Factory(Provider<Api> apiProvider, Provider<ConnConfig> connConfigProvider) {
    this.apiProvider = apiProvider;
    this.connConfigProvider = connConfigProvider;
  }

  @Override
  public RemoteDataSource get() {
    // The Api is resolved before the ConnConfig, and each call produces a separate
    // RemoteDataSource.
    return new RemoteDataSource(apiProvider.get(), connConfigProvider.get());
  }
}
