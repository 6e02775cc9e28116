package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.db.dao.BookCostCenterDAO;

import m3.r_2;

/**
 * Returns the DAO held by the injected database, so both share one store.
 */
public final class DataModule_ProvidesBookCostCenterDAOFactory implements c_2 {
    private final a_2 databaseProvider;

    public DataModule_ProvidesBookCostCenterDAOFactory(a_2 provider) {
        this.databaseProvider = provider;
    }

    @Override
    public BookCostCenterDAO get() {
        SCSPDatabase sCSPDatabase = (SCSPDatabase) this.databaseProvider.get();
        DataModule.INSTANCE.getClass();
        BookCostCenterDAO bookCostCenterDao = sCSPDatabase.getBookCostCenterDao();
        r_2.d(bookCostCenterDao);
        return bookCostCenterDao;
    }
}
