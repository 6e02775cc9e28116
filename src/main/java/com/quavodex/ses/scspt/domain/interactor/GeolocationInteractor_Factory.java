/*
 * Builds a GeolocationInteractor from four stored Providers: a PermissionsInteractor, a Set from
 * locationProvidersProvider, an AlertManager and a GPSChecker, resolved in that order on each
 * get().
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.location.GPSChecker;
import com.quavodex.ses.scspt.model.AlertManager;

import java.util.Set;

public final class GeolocationInteractor_Factory implements Factory {
    private Provider alertManagerProvider;
    private Provider gpsCheckerProvider;
    /**
     * Yields a raw Set; the cast checks only that the value is a Set, not the type of its
     * elements.
     */
    private Provider locationProvidersProvider;
    private Provider permissionsInteractorProvider;

    /**
     * The permissions interactor comes first, unlike the mapper-first factories here.
     */
    public GeolocationInteractor_Factory(Provider permissionsInteractorProvider, Provider locationProvidersProvider, Provider alertManagerProvider, Provider gpsCheckerProvider) {
        this.permissionsInteractorProvider = permissionsInteractorProvider;
        this.locationProvidersProvider = locationProvidersProvider;
        this.alertManagerProvider = alertManagerProvider;
        this.gpsCheckerProvider = gpsCheckerProvider;
    }

    @Override
    public GeolocationInteractor get() {
        return new GeolocationInteractor((PermissionsInteractor) this.permissionsInteractorProvider.get(), (Set) this.locationProvidersProvider.get(), (AlertManager) this.alertManagerProvider.get(), (GPSChecker) this.gpsCheckerProvider.get());
    }
}
