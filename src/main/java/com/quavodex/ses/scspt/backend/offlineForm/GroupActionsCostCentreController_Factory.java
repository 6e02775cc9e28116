package com.quavodex.ses.scspt.backend.offlineForm;

import K6.c_2;

import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.CostCenterValuesHandlerManager;
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.ToasterManager;

import M6.a_2;
import l3.C_2;

/**
 * Builds a new GroupActionsCostCentreController per get() call from ten providers; it mirrors the
 * cost center booking factory but without a time formatter.
 */
public final class GroupActionsCostCentreController_Factory implements c_2 {
    private a_2<OfflineControllerContext> ctxProvider;
    private a_2<GroupActionsLocalDataSource> groupActionsLocalDataSourceProvider;
    private a_2<DateTimeFormatterManager> dateTimeFormatterManagerProvider;
    private a_2<DateFormatterManager> dateFormatterManagerProvider;
    private a_2<C_2> workManagerProvider;
    private a_2<GeolocationInteractor> geolocationInteractorProvider;
    private a_2<ToasterManager> toasterManagerProvider;
    private a_2<DynamicUserValuesHandler> dynamicUserValuesHandlerProvider;
    private a_2<CostCenterValuesHandlerManager> costCenterValuesHandlerManagerProvider;
    private a_2<AppResourceDataSource> appResourceDataSourceProvider;

    /**
     * The work manager provider sits before geolocation and toaster here, a different order from
     * the cost center booking factory; get() passes arguments in this same order.
     */
    public GroupActionsCostCentreController_Factory(a_2<OfflineControllerContext> ctxProvider, a_2<GroupActionsLocalDataSource> groupActionsLocalDataSourceProvider, a_2<DateTimeFormatterManager> dateTimeFormatterManagerProvider, a_2<DateFormatterManager> dateFormatterManagerProvider, a_2<C_2> workManagerProvider, a_2<GeolocationInteractor> geolocationInteractorProvider, a_2<ToasterManager> toasterManagerProvider, a_2<DynamicUserValuesHandler> dynamicUserValuesHandlerProvider, a_2<CostCenterValuesHandlerManager> costCenterValuesHandlerManagerProvider, a_2<AppResourceDataSource> appResourceDataSourceProvider) {
        this.ctxProvider = ctxProvider;
        this.groupActionsLocalDataSourceProvider = groupActionsLocalDataSourceProvider;
        this.dateTimeFormatterManagerProvider = dateTimeFormatterManagerProvider;
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.workManagerProvider = workManagerProvider;
        this.geolocationInteractorProvider = geolocationInteractorProvider;
        this.toasterManagerProvider = toasterManagerProvider;
        this.dynamicUserValuesHandlerProvider = dynamicUserValuesHandlerProvider;
        this.costCenterValuesHandlerManagerProvider = costCenterValuesHandlerManagerProvider;
        this.appResourceDataSourceProvider = appResourceDataSourceProvider;
    }

    @Override
    public GroupActionsCostCentreController get() {
        // Every provider is called once per get(), so reuse of any dependency is decided by the
        // providers supplied, not by this factory.
        return new GroupActionsCostCentreController(ctxProvider.get(), groupActionsLocalDataSourceProvider.get(), dateTimeFormatterManagerProvider.get(), dateFormatterManagerProvider.get(), workManagerProvider.get(), geolocationInteractorProvider.get(), toasterManagerProvider.get(), dynamicUserValuesHandlerProvider.get(), costCenterValuesHandlerManagerProvider.get(), appResourceDataSourceProvider.get());
    }
}
