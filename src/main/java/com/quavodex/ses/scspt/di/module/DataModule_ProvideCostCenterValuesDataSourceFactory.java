/*
 * Wraps the database's cost-center-values DAO in a new DefaultCostCenterValuesDataSource on each
 * get call.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.CostCenterValuesDataSource;
import com.quavodex.ses.scspt.data.datasource.DefaultCostCenterValuesDataSource;
import com.quavodex.ses.scspt.db.SCSPDatabase;

public final class DataModule_ProvideCostCenterValuesDataSourceFactory implements Factory {
    private final Provider databaseProvider;

    public DataModule_ProvideCostCenterValuesDataSourceFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    @Override
    public CostCenterValuesDataSource get() {
        SCSPDatabase sCSPDatabase = (SCSPDatabase) this.databaseProvider.get();
        DataModule.INSTANCE.getClass();
        // Only the DAO is passed to the data source, so the data source never receives the
        // database object itself.
        return new DefaultCostCenterValuesDataSource(sCSPDatabase.getCostCenterValuesDao());
    }
}
