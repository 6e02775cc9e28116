package com.quavodex.ses.scspt.backend.offlineForm;

import K6.c_2;

import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.CostCenterValuesHandlerManager;
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource;
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.TimeFormatterManager;
import com.quavodex.ses.scspt.model.ToasterManager;

import M6.a_2;
import l3.C_2;

/**
 * Builds a new BookCostCenterController on each get() call from eleven providers; the factory
 * itself holds no controller instance.
 */
public final class BookCostCenterController_Factory implements c_2 {
    private a_2<OfflineControllerContext> ctxProvider;
    private a_2<BookCostCenterLocalDataSource> bookCostCenterLocalDataSourceProvider;
    private a_2<DateTimeFormatterManager> dateTimeFormatterManagerProvider;
    private a_2<DateFormatterManager> dateFormatterManagerProvider;
    private a_2<TimeFormatterManager> timeFormatterManagerProvider;
    private a_2<C_2> workManagerProvider;
    private a_2<ToasterManager> toasterManagerProvider;
    private a_2<GeolocationInteractor> geolocationInteractorProvider;
    private a_2<DynamicUserValuesHandler> dynamicUserValuesHandlerProvider;
    private a_2<CostCenterValuesHandlerManager> costCenterValuesHandlerManagerProvider;
    private a_2<AppResourceDataSource> resourceDataSourceProvider;

    /**
     * Parameter order must match the field list and the order get() passes values to the
     * controller constructor; swapping two providers of the same type parameter would compile only
     * if types match, so reordering needs care at both ends.
     */
    public BookCostCenterController_Factory(a_2<OfflineControllerContext> ctxProvider, a_2<BookCostCenterLocalDataSource> bookCostCenterLocalDataSourceProvider, a_2<DateTimeFormatterManager> dateTimeFormatterManagerProvider, a_2<DateFormatterManager> dateFormatterManagerProvider, a_2<TimeFormatterManager> timeFormatterManagerProvider, a_2<C_2> workManagerProvider, a_2<ToasterManager> toasterManagerProvider, a_2<GeolocationInteractor> geolocationInteractorProvider, a_2<DynamicUserValuesHandler> dynamicUserValuesHandlerProvider, a_2<CostCenterValuesHandlerManager> costCenterValuesHandlerManagerProvider, a_2<AppResourceDataSource> resourceDataSourceProvider) {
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

    @Override
    public BookCostCenterController get() {
        // Every provider is asked for a value on each call, in declaration order, so any scoping
        // or reuse of a dependency depends entirely on the provider passed in, not on this
        // factory.
        return new BookCostCenterController(ctxProvider.get(), bookCostCenterLocalDataSourceProvider.get(), dateTimeFormatterManagerProvider.get(), dateFormatterManagerProvider.get(), timeFormatterManagerProvider.get(), workManagerProvider.get(), toasterManagerProvider.get(), geolocationInteractorProvider.get(), dynamicUserValuesHandlerProvider.get(), costCenterValuesHandlerManagerProvider.get(), resourceDataSourceProvider.get());
    }
}
