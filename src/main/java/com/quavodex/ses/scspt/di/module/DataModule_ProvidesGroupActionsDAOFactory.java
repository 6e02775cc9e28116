/*
 * Supplies the GroupActionsDAO by asking the database from its provider for it on each get call.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.db.dao.GroupActionsDAO;

import dagger.internal.Preconditions;

public final class DataModule_ProvidesGroupActionsDAOFactory implements Factory {
    private final Provider databaseProvider;

    public DataModule_ProvidesGroupActionsDAOFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    @Override
    public GroupActionsDAO get() {
        SCSPDatabase sCSPDatabase = (SCSPDatabase) this.databaseProvider.get();
        DataModule.INSTANCE.getClass();
        GroupActionsDAO groupActionsDao = sCSPDatabase.getGroupActionsDao();
        // The check turns a null DAO into an immediate NullPointerException.
        Preconditions.checkNotNullFromProvides(groupActionsDao);
        return groupActionsDao;
    }
}
