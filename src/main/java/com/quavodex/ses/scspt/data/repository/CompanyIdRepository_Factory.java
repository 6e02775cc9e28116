/*
 * Supplies CompanyIdRepository instances that combine the connection configuration with the MDM
 * configuration data source.
 */
package com.quavodex.ses.scspt.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.data.datasource.MDMConfigurationDataSource;

public final class CompanyIdRepository_Factory implements Factory<CompanyIdRepository> {
  private Provider<ConnConfig> connConfigProvider;

  /**
   * This provider yields the MDMConfigurationDataSource, which is passed as the repository's
   * second argument.
   */
  private Provider<MDMConfigurationDataSource> remoteConfigurationProvider;

  public CompanyIdRepository_Factory(Provider<ConnConfig> connConfigProvider,
      Provider<MDMConfigurationDataSource> remoteConfigurationProvider) {
    this.connConfigProvider = connConfigProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  @Override
  public CompanyIdRepository get() {
    // ConnConfig is resolved first, then the configuration data source. A fresh repository is
    // built per call.
    return new CompanyIdRepository(connConfigProvider.get(), remoteConfigurationProvider.get());
  }
}
