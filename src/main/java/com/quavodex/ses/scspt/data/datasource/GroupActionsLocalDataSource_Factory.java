/*
 * Supplies GroupActionsLocalDataSource instances, each built around a GroupActionsDAO taken from a
 * provider.
 */
package com.quavodex.ses.scspt.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.db.dao.GroupActionsDAO;

public final class GroupActionsLocalDataSource_Factory implements Factory<GroupActionsLocalDataSource> {
  private final Provider<GroupActionsDAO> groupActionsDAOProvider;

  public GroupActionsLocalDataSource_Factory(Provider<GroupActionsDAO> groupActionsDAOProvider) {
    this.groupActionsDAOProvider = groupActionsDAOProvider;
  }

  @Override
  public GroupActionsLocalDataSource get() {
    // Every call asks the provider for a DAO and constructs a new data source around it.
    return new GroupActionsLocalDataSource(groupActionsDAOProvider.get());
  }
}
