/*
 * Supplies the BookCostCenterDAO by reading it from the database taken from its provider on each
 * get call.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.db.dao.BookCostCenterDAO;

import dagger.internal.Preconditions;

public final class DataModule_ProvidesBookCostCenterDAOFactory implements Factory {
    private final Provider databaseProvider;

    public DataModule_ProvidesBookCostCenterDAOFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    @Override
    public BookCostCenterDAO get() {
        SCSPDatabase sCSPDatabase = (SCSPDatabase) this.databaseProvider.get();
        DataModule.INSTANCE.getClass();
        BookCostCenterDAO bookCostCenterDao = sCSPDatabase.getBookCostCenterDao();
        // A database returning null for this DAO would throw NullPointerException here instead of
        // injecting null.
        Preconditions.checkNotNullFromProvides(bookCostCenterDao);
        return bookCostCenterDao;
    }
}
