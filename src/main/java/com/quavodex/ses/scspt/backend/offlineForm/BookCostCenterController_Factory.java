/*
 * Builds BookCostCenterController instances for Dagger from eleven injected providers. The
 * constructor only stores the providers, so no dependency is resolved until get() runs. Each call
 * to get() asks every provider for one value and passes the results, in a fixed order, into a new
 * controller. Whether two controllers share a data source, WorkManager or values handler depends
 * on how the supplied providers are scoped, not on this class.
 */
package com.quavodex.ses.scspt.backend.offlineForm;

import dagger.internal.Factory;

import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.CostCenterValuesHandlerManager;
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource;
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.TimeFormatterManager;
import com.quavodex.ses.scspt.model.ToasterManager;

import javax.inject.Provider;
import androidx.work.WorkManager;

public final class BookCostCenterController_Factory implements Factory {
    /**
     * There is one provider per controller constructor argument. They are kept unresolved so that
     * every dependency is obtained when a controller is built rather than when the factory is
     * built.
     */
    private Provider<OfflineControllerContext> ctxProvider;
    private Provider<BookCostCenterLocalDataSource> bookCostCenterLocalDataSourceProvider;
    private Provider<DateTimeFormatterManager> dateTimeFormatterManagerProvider;
    private Provider<DateFormatterManager> dateFormatterManagerProvider;
    private Provider<TimeFormatterManager> timeFormatterManagerProvider;
    private Provider<WorkManager> workManagerProvider;
    private Provider<ToasterManager> toasterManagerProvider;
    private Provider<GeolocationInteractor> geolocationInteractorProvider;
    private Provider<DynamicUserValuesHandler> dynamicUserValuesHandlerProvider;
    private Provider<CostCenterValuesHandlerManager> costCenterValuesHandlerManagerProvider;
    private Provider<AppResourceDataSource> resourceDataSourceProvider;

    /**
     * Stores the providers exactly as given, with no null check. A null provider only shows up as
     * a NullPointerException on the first get().
     */
    public BookCostCenterController_Factory(Provider<OfflineControllerContext> ctxProvider, Provider<BookCostCenterLocalDataSource> bookCostCenterLocalDataSourceProvider, Provider<DateTimeFormatterManager> dateTimeFormatterManagerProvider, Provider<DateFormatterManager> dateFormatterManagerProvider, Provider<TimeFormatterManager> timeFormatterManagerProvider, Provider<WorkManager> workManagerProvider, Provider<ToasterManager> toasterManagerProvider, Provider<GeolocationInteractor> geolocationInteractorProvider, Provider<DynamicUserValuesHandler> dynamicUserValuesHandlerProvider, Provider<CostCenterValuesHandlerManager> costCenterValuesHandlerManagerProvider, Provider<AppResourceDataSource> resourceDataSourceProvider) {
        this.ctxProvider = ctxProvider;
        this.bookCostCenterLocalDataSourceProvider = bookCostCenterLocalDataSourceProvider;
        this.dateTimeFormatterManagerProvider = dateTimeFormatterManagerProvider;
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.timeFormatterManagerProvider = timeFormatterManagerProvider;
        this.workManagerProvider = workManagerProvider;
        this.toasterManagerProvider = toasterManagerProvider;
        this.geolocationInteractorProvider = geolocationInteractorProvider;
        this.dynamicUserValuesHandlerProvider = dynamicUserValuesHandlerProvider;
        this.costCenterValuesHandlerManagerProvider = costCenterValuesHandlerManagerProvider;
        this.resourceDataSourceProvider = resourceDataSourceProvider;
    }

    /**
     * Factory is implemented without a type argument, so this covariant BookCostCenterController
     * return type is what gives callers a typed result.
     */
    @Override
    public BookCostCenterController get() {
        // Arguments follow the controller's constructor order: date-time formatter before date
        // formatter, and toaster before geolocation. If any provider throws, no controller is
        // built and the exception reaches the caller.
        return new BookCostCenterController(ctxProvider.get(), bookCostCenterLocalDataSourceProvider.get(), dateTimeFormatterManagerProvider.get(), dateFormatterManagerProvider.get(), timeFormatterManagerProvider.get(), workManagerProvider.get(), toasterManagerProvider.get(), geolocationInteractorProvider.get(), dynamicUserValuesHandlerProvider.get(), costCenterValuesHandlerManagerProvider.get(), resourceDataSourceProvider.get());
    }
}
