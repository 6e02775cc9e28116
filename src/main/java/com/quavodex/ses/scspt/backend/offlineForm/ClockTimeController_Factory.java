/*
 * Supplies Dagger with ClockTimeController instances built from seven providers, one of which
 * yields the database itself rather than a data source. Construction only stores the providers.
 * Each get() resolves all seven once and returns a new controller, so sharing of the database or
 * WorkManager between controllers is decided by the providers' scoping.
 */
package com.quavodex.ses.scspt.backend.offlineForm;

import dagger.internal.Factory;

import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.TimeFormatterManager;

import javax.inject.Provider;
import androidx.work.WorkManager;

public final class ClockTimeController_Factory implements Factory {
    private Provider<OfflineControllerContext> ctxProvider;
    private Provider<SCSPDatabase> databaseProvider;
    private Provider<DateFormatterManager> dateFormatterManagerProvider;
    private Provider<DateTimeFormatterManager> dateTimeFormatterManagerProvider;
    private Provider<TimeFormatterManager> timeFormatterManagerProvider;
    private Provider<WorkManager> workManagerProvider;
    private Provider<GeolocationInteractor> geolocationInteractorProvider;

    /**
     * Keeps the providers as received, without validating or resolving any of them.
     */
    public ClockTimeController_Factory(Provider<OfflineControllerContext> ctxProvider, Provider<SCSPDatabase> databaseProvider, Provider<DateFormatterManager> dateFormatterManagerProvider, Provider<DateTimeFormatterManager> dateTimeFormatterManagerProvider, Provider<TimeFormatterManager> timeFormatterManagerProvider, Provider<WorkManager> workManagerProvider, Provider<GeolocationInteractor> geolocationInteractorProvider) {
        this.ctxProvider = ctxProvider;
        this.databaseProvider = databaseProvider;
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.dateTimeFormatterManagerProvider = dateTimeFormatterManagerProvider;
        this.timeFormatterManagerProvider = timeFormatterManagerProvider;
        this.workManagerProvider = workManagerProvider;
        this.geolocationInteractorProvider = geolocationInteractorProvider;
    }

    @Override
    public ClockTimeController get() {
        // Here the date formatter comes before the date-time formatter, the reverse of the book
        // cost-center factory. The order must follow this controller's own constructor whenever
        // its parameters change.
        return new ClockTimeController(ctxProvider.get(), databaseProvider.get(), dateFormatterManagerProvider.get(), dateTimeFormatterManagerProvider.get(), timeFormatterManagerProvider.get(), workManagerProvider.get(), geolocationInteractorProvider.get());
    }
}
