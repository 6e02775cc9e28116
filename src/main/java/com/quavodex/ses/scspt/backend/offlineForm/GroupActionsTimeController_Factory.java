/*
 * Creates GroupActionsTimeController objects for Dagger from seven providers. It shares the
 * group-actions data source with the cost-centre variant but has none of its value handlers or
 * resource source. Construction only stores the providers; get() resolves every provider once per
 * call and builds a new controller.
 */
package com.quavodex.ses.scspt.backend.offlineForm;

import dagger.internal.Factory;

import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.ToasterManager;

import javax.inject.Provider;
import androidx.work.WorkManager;

public final class GroupActionsTimeController_Factory implements Factory {
    private Provider<OfflineControllerContext> ctxProvider;
    private Provider<GroupActionsLocalDataSource> groupActionsLocalDataSourceProvider;
    private Provider<DateFormatterManager> dateFormatterManagerProvider;
    private Provider<WorkManager> workManagerProvider;
    /**
     * The date-time formatter provider sits after WorkManager here, and get() passes it in that
     * same position.
     */
    private Provider<DateTimeFormatterManager> dateTimeFormatterManagerProvider;
    private Provider<GeolocationInteractor> geolocationInteractorProvider;
    private Provider<ToasterManager> toasterManagerProvider;

    public GroupActionsTimeController_Factory(Provider<OfflineControllerContext> ctxProvider, Provider<GroupActionsLocalDataSource> groupActionsLocalDataSourceProvider, Provider<DateFormatterManager> dateFormatterManagerProvider, Provider<WorkManager> workManagerProvider, Provider<DateTimeFormatterManager> dateTimeFormatterManagerProvider, Provider<GeolocationInteractor> geolocationInteractorProvider, Provider<ToasterManager> toasterManagerProvider) {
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
        // Unlike the other factories in this package, the date formatter and the date-time
        // formatter are separated by the WorkManager argument. This order must stay aligned with
        // the controller's constructor parameter order.
        return new GroupActionsTimeController(ctxProvider.get(), groupActionsLocalDataSourceProvider.get(), dateFormatterManagerProvider.get(), workManagerProvider.get(), dateTimeFormatterManagerProvider.get(), geolocationInteractorProvider.get(), toasterManagerProvider.get());
    }
}
