package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.location.GPSChecker;
import com.quavodex.ses.scspt.model.AlertManager;

import java.util.Set;

/**
 * Builds GeolocationInteractor from permissions, location providers, alert manager and GPS checker
 * providers.
 */
public final class GeolocationInteractor_Factory implements c_2 {
    private a_2 alertManagerProvider;
    private a_2 gpsCheckerProvider;
    private a_2 locationProvidersProvider;
    private a_2 permissionsInteractorProvider;

    @Override
    public GeolocationInteractor get() {
        // The location providers value is cast to a raw Set, so its element type is not checked
        // here.
        return new GeolocationInteractor((PermissionsInteractor) this.permissionsInteractorProvider.get(), (Set) this.locationProvidersProvider.get(), (AlertManager) this.alertManagerProvider.get(), (GPSChecker) this.gpsCheckerProvider.get());
    }
}
