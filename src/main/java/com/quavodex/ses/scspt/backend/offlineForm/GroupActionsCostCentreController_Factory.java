/*
 * Supplies Dagger with GroupActionsCostCentreController instances from ten providers. Its inputs
 * mirror the book cost-center factory's, with a group-actions data source in place of the book
 * data source and no time formatter. The constructor only keeps the providers, and each get()
 * resolves all ten in a fixed order and passes them to a new controller. How many controllers
 * share the dynamic values handler or the cost-center values handler manager depends on the
 * scoping of those providers.
 */
package com.quavodex.ses.scspt.backend.offlineForm;

import dagger.internal.Factory;

import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.CostCenterValuesHandlerManager;
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.ToasterManager;

import javax.inject.Provider;
import androidx.work.WorkManager;

public final class GroupActionsCostCentreController_Factory implements Factory {
    private Provider<OfflineControllerContext> ctxProvider;
    private Provider<GroupActionsLocalDataSource> groupActionsLocalDataSourceProvider;
    private Provider<DateTimeFormatterManager> dateTimeFormatterManagerProvider;
    private Provider<DateFormatterManager> dateFormatterManagerProvider;
    private Provider<WorkManager> workManagerProvider;
    private Provider<GeolocationInteractor> geolocationInteractorProvider;
    private Provider<ToasterManager> toasterManagerProvider;
    /**
     * Held as a provider rather than an instance, so a handler is only obtained when a controller
     * is built.
     */
    private Provider<DynamicUserValuesHandler> dynamicUserValuesHandlerProvider;
    private Provider<CostCenterValuesHandlerManager> costCenterValuesHandlerManagerProvider;
    private Provider<AppResourceDataSource> appResourceDataSourceProvider;

    /**
     * Providers are stored as received; nothing is validated or resolved here.
     */
    public GroupActionsCostCentreController_Factory(Provider<OfflineControllerContext> ctxProvider, Provider<GroupActionsLocalDataSource> groupActionsLocalDataSourceProvider, Provider<DateTimeFormatterManager> dateTimeFormatterManagerProvider, Provider<DateFormatterManager> dateFormatterManagerProvider, Provider<WorkManager> workManagerProvider, Provider<GeolocationInteractor> geolocationInteractorProvider, Provider<ToasterManager> toasterManagerProvider, Provider<DynamicUserValuesHandler> dynamicUserValuesHandlerProvider, Provider<CostCenterValuesHandlerManager> costCenterValuesHandlerManagerProvider, Provider<AppResourceDataSource> appResourceDataSourceProvider) {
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
        // After the two formatters come WorkManager, then geolocation, then the toaster. The book
        // factory instead puts the toaster before geolocation, so keep this order aligned with
        // this controller's own constructor.
        return new GroupActionsCostCentreController(ctxProvider.get(), groupActionsLocalDataSourceProvider.get(), dateTimeFormatterManagerProvider.get(), dateFormatterManagerProvider.get(), workManagerProvider.get(), geolocationInteractorProvider.get(), toasterManagerProvider.get(), dynamicUserValuesHandlerProvider.get(), costCenterValuesHandlerManagerProvider.get(), appResourceDataSourceProvider.get());
    }
}
