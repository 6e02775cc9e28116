package com.quavodex.ses.scspt.backend.offlineForm;

import K6.c_2;

import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.TimeFormatterManager;

import M6.a_2;
import l3.C_2;

/**
 * Builds a new ClockTimeController on each get() call from seven providers; unlike the cost center
 * factory it takes the database directly rather than a local data source.
 */
public final class ClockTimeController_Factory implements c_2 {
    private a_2<OfflineControllerContext> ctxProvider;
    private a_2<SCSPDatabase> databaseProvider;
    private a_2<DateFormatterManager> dateFormatterManagerProvider;
    private a_2<DateTimeFormatterManager> dateTimeFormatterManagerProvider;
    private a_2<TimeFormatterManager> timeFormatterManagerProvider;
    private a_2<C_2> workManagerProvider;
    private a_2<GeolocationInteractor> geolocationInteractorProvider;

    /**
     * Note that the date formatter comes before the date-time formatter here, the reverse of the
     * cost center factory; get() keeps this same order.
     */
    public ClockTimeController_Factory(a_2<OfflineControllerContext> ctxProvider, a_2<SCSPDatabase> databaseProvider, a_2<DateFormatterManager> dateFormatterManagerProvider, a_2<DateTimeFormatterManager> dateTimeFormatterManagerProvider, a_2<TimeFormatterManager> timeFormatterManagerProvider, a_2<C_2> workManagerProvider, a_2<GeolocationInteractor> geolocationInteractorProvider) {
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
        // Each call pulls fresh values from all providers and constructs a new controller; nothing
        // is cached here.
        return new ClockTimeController(ctxProvider.get(), databaseProvider.get(), dateFormatterManagerProvider.get(), dateTimeFormatterManagerProvider.get(), timeFormatterManagerProvider.get(), workManagerProvider.get(), geolocationInteractorProvider.get());
    }
}
