package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.CostCenterValuesDataSource;
import com.quavodex.ses.scspt.data.datasource.DefaultCostCenterValuesDataSource;
import com.quavodex.ses.scspt.db.SCSPDatabase;

/**
 * Builds a new data source on every call, each wrapping the DAO taken from the injected database.
 */
public final class DataModule_ProvideCostCenterValuesDataSourceFactory implements c_2 {
    private final a_2 databaseProvider;

    public DataModule_ProvideCostCenterValuesDataSourceFactory(a_2 provider) {
        this.databaseProvider = provider;
    }

    @Override
    public CostCenterValuesDataSource get() {
        SCSPDatabase sCSPDatabase = (SCSPDatabase) this.databaseProvider.get();
        DataModule.INSTANCE.getClass();
        // The data source reads through the DAO of the injected database, so it shares that
        // database's storage.
        return new DefaultCostCenterValuesDataSource(sCSPDatabase.getCostCenterValuesDao());
    }
}
