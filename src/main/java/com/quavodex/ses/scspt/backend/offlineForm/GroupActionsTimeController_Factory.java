package com.quavodex.ses.scspt.backend.offlineForm;

import K6.c_2;

import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.ToasterManager;

import M6.a_2;
import l3.C_2;

/**
 * Builds a new GroupActionsTimeController per get() call from seven providers.
 */
public final class GroupActionsTimeController_Factory implements c_2 {
    private a_2<OfflineControllerContext> ctxProvider;
    private a_2<GroupActionsLocalDataSource> groupActionsLocalDataSourceProvider;
    private a_2<DateFormatterManager> dateFormatterManagerProvider;
    private a_2<C_2> workManagerProvider;
    private a_2<DateTimeFormatterManager> dateTimeFormatterManagerProvider;
    private a_2<GeolocationInteractor> geolocationInteractorProvider;
    private a_2<ToasterManager> toasterManagerProvider;

    /**
     * Here the work manager comes before the date-time formatter, an order unlike the other
     * controller factories; get() must keep it.
     */
    public GroupActionsTimeController_Factory(a_2<OfflineControllerContext> ctxProvider, a_2<GroupActionsLocalDataSource> groupActionsLocalDataSourceProvider, a_2<DateFormatterManager> dateFormatterManagerProvider, a_2<C_2> workManagerProvider, a_2<DateTimeFormatterManager> dateTimeFormatterManagerProvider, a_2<GeolocationInteractor> geolocationInteractorProvider, a_2<ToasterManager> toasterManagerProvider) {
        this.ctxProvider = ctxProvider;
        this.groupActionsLocalDataSourceProvider = groupActionsLocalDataSourceProvider;
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.workManagerProvider = workManagerProvider;
        this.dateTimeFormatterManagerProvider = dateTimeFormatterManagerProvider;
        this.geolocationInteractorProvider = geolocationInteractorProvider;
        this.toasterManagerProvider = toasterManagerProvider;
    }

    @Override
    public GroupActionsTimeController get() {
        // Values are fetched fresh from each provider and forwarded in constructor order.
        return new GroupActionsTimeController(ctxProvider.get(), groupActionsLocalDataSourceProvider.get(), dateFormatterManagerProvider.get(), workManagerProvider.get(), dateTimeFormatterManagerProvider.get(), geolocationInteractorProvider.get(), toasterManagerProvider.get());
    }
}
