/*
 * Supplies LocalDataSource instances backed by an SCSPDatabase. StatusBarRepositoryImpl_Factory
 * consumes them.
 */
package com.quavodex.ses.scspt.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.db.SCSPDatabase;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<SCSPDatabase> dbProvider;

  public LocalDataSource_Factory(Provider<SCSPDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LocalDataSource get() {
    // The database is requested from its provider on every call.
    return new LocalDataSource(dbProvider.get());
  }
}
