/*
 * Supplies RegisterRepository instances from a remote data source, an exception factory and the
 * connection configuration.
 */
package com.quavodex.ses.scspt.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.data.datasource.RemoteDataSource;
import com.quavodex.ses.scspt.ui.util.ExceptionFactory;

public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<ExceptionFactory> exceptionFactoryProvider;

  private Provider<ConnConfig> connConfigProvider;

  public RegisterRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider, Provider<ConnConfig> connConfigProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.connConfigProvider = connConfigProvider;
  }

  @Override
  public RegisterRepository get() {
    // The arguments are resolved left to right in constructor order: remote data source, exception
    // factory, then ConnConfig. Each call creates a new repository, so keeping the order of the
    // providers matched to the constructor is what routes each dependency to the right parameter.
    return new RegisterRepository(remoteDataSourceProvider.get(), exceptionFactoryProvider.get(), connConfigProvider.get());
  }
}
