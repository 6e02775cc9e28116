/*
 * Supplies BookCostCenterLocalDataSource instances that combine a DAO with a DataStore. The
 * BookCostCenterLocalSearchDataSource factory consumes these data sources.
 */
package com.quavodex.ses.scspt.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.db.dao.BookCostCenterDAO;

import androidx.datastore.core.DataStore;

public final class BookCostCenterLocalDataSource_Factory implements Factory<BookCostCenterLocalDataSource> {
  private Provider<BookCostCenterDAO> bookCostCenterDAOProvider;

  private Provider<DataStore> dataStoreProvider;

  public BookCostCenterLocalDataSource_Factory(Provider<BookCostCenterDAO> bookCostCenterDAOProvider,
      Provider<DataStore> dataStoreProvider) {
    this.bookCostCenterDAOProvider = bookCostCenterDAOProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BookCostCenterLocalDataSource get() {
    // The DAO is resolved before the DataStore, and each call builds a new data source around
    // whatever instances the providers return.
    return new BookCostCenterLocalDataSource(bookCostCenterDAOProvider.get(), dataStoreProvider.get());
  }
}
