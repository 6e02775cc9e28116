package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.DefaultLocalDynamicUserValuesDataSource;
import com.quavodex.ses.scspt.data.datasource.LocalDynamicUserValuesDataSource;
import com.quavodex.ses.scspt.db.SCSPDatabase;

/**
 * Builds a new data source on every call, each wrapping the DAO taken from the injected database.
 */
public final class DataModule_ProvideDynamicValuesDataSourceFactory implements c_2 {
    private final a_2 databaseProvider;

    public DataModule_ProvideDynamicValuesDataSourceFactory(a_2 provider) {
        this.databaseProvider = provider;
    }

    @Override
    public LocalDynamicUserValuesDataSource get() {
        SCSPDatabase sCSPDatabase = (SCSPDatabase) this.databaseProvider.get();
        DataModule.INSTANCE.getClass();
        // The data source reads through the DAO of the injected database, so it shares that
        // database's storage.
        return new DefaultLocalDynamicUserValuesDataSource(sCSPDatabase.getDynamicUserValuesDao());
    }
}
