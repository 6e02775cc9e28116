package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.db.dao.GroupActionsDAO;

import m3.r_2;

/**
 * Returns the DAO held by the injected database, so both share one store.
 */
public final class DataModule_ProvidesGroupActionsDAOFactory implements c_2 {
    private final a_2 databaseProvider;

    public DataModule_ProvidesGroupActionsDAOFactory(a_2 provider) {
        this.databaseProvider = provider;
    }

    @Override
    public GroupActionsDAO get() {
        SCSPDatabase sCSPDatabase = (SCSPDatabase) this.databaseProvider.get();
        DataModule.INSTANCE.getClass();
        GroupActionsDAO groupActionsDao = sCSPDatabase.getGroupActionsDao();
        r_2.d(groupActionsDao);
        return groupActionsDao;
    }
}
