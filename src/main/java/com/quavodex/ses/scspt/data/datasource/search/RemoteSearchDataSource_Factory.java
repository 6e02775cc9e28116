/*
 * Supplies RemoteSearchDataSource instances, each built from a DataManagerProvider.
 */
package com.quavodex.ses.scspt.data.datasource.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;

public final class RemoteSearchDataSource_Factory implements Factory<RemoteSearchDataSource> {
  private final Provider<DataManagerProvider> dataManagerProvider;

  public RemoteSearchDataSource_Factory(Provider<DataManagerProvider> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RemoteSearchDataSource get() {
    // The provider's get returns a DataManagerProvider object, which is passed as is to the data
    // source constructor.
    return new RemoteSearchDataSource(dataManagerProvider.get());
  }
}
