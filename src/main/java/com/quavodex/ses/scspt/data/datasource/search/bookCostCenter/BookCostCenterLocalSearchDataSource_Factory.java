/*
 * Supplies BookCostCenterLocalSearchDataSource instances from three providers: the cost centre
 * local data source, the application status and the app container decorator. The first of these
 * comes from BookCostCenterLocalDataSource_Factory.
 */
package com.quavodex.ses.scspt.data.datasource.search.bookCostCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class BookCostCenterLocalSearchDataSource_Factory implements Factory<BookCostCenterLocalSearchDataSource> {
  private Provider<BookCostCenterLocalDataSource> bookCostCenterLocalDataSourceProvider;

  /**
   * This provider is typed to the IApplicationStatus interface rather than a concrete class, so
   * any binding for that interface satisfies it.
   */
  private Provider<IApplicationStatus> applicationStatusProvider;

  /**
   * The same AppContainerDecorator type also feeds CachedDataSource, so whether both receive one
   * instance depends on how it is bound.
   */
  private Provider<AppContainerDecorator> appContainersManagerProvider;

  public BookCostCenterLocalSearchDataSource_Factory(
      Provider<BookCostCenterLocalDataSource> bookCostCenterLocalDataSourceProvider,
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<AppContainerDecorator> appContainersManagerProvider) {
    this.bookCostCenterLocalDataSourceProvider = bookCostCenterLocalDataSourceProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
  }

  @Override
  public BookCostCenterLocalSearchDataSource get() {
    // The providers are resolved in constructor order: local data source, then status, then
    // decorator. A new search data source is built on every call.
    return new BookCostCenterLocalSearchDataSource(bookCostCenterLocalDataSourceProvider.get(), applicationStatusProvider.get(), appContainersManagerProvider.get());
  }
}
