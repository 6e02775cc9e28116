/*
 * Makes AppTimeOfDayIntervalViewModel instances from a caller-supplied AppTimeOfDayInterval plus
 * an AppTimeOfDayIntervalInteractor and an AppIntervalInteractorDispatcher taken from two stored
 * providers. create is a static wrapper over the constructor. get resolves both providers on every
 * call and defers to newInstance, the one place the view model constructor runs, so a change to
 * that constructor's signature needs edits only in newInstance and get.
 */
package com.quavodex.ses.scspt.layout.components.time.ofdayinterval;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeOfDayIntervalInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval;

public final class AppTimeOfDayIntervalViewModel_Factory {

    /**
     * Despite its name, this provider must produce an AppTimeOfDayIntervalInteractor, because the
     * cast in get requires that type.
     */
    private final Provider intervalInteractorProvider;
    private final Provider appIntervalInteractorDispatcherProvider;

    /**
     * Both arguments share the type Provider, so swapping them compiles and only fails as a cast error
     * in get.
     */
    public AppTimeOfDayIntervalViewModel_Factory(Provider intervalInteractorProvider, Provider appIntervalInteractorDispatcherProvider) {
        this.intervalInteractorProvider = intervalInteractorProvider;
        this.appIntervalInteractorDispatcherProvider = appIntervalInteractorDispatcherProvider;
    }

    public static AppTimeOfDayIntervalViewModel_Factory create(Provider intervalInteractorProvider, Provider appIntervalInteractorDispatcherProvider) {
        return new AppTimeOfDayIntervalViewModel_Factory(intervalInteractorProvider, appIntervalInteractorDispatcherProvider);
    }

    public static AppTimeOfDayIntervalViewModel newInstance(AppTimeOfDayInterval appTimeOfDayInterval, AppTimeOfDayIntervalInteractor appTimeOfDayIntervalInteractor, AppIntervalInteractorDispatcher appIntervalInteractorDispatcher) {
        return new AppTimeOfDayIntervalViewModel(
                appTimeOfDayInterval,
                appTimeOfDayIntervalInteractor,
                appIntervalInteractorDispatcher
        );
    }

    /**
     * The DTO is forwarded unchanged and unchecked, so a null AppTimeOfDayInterval reaches the
     * view model constructor as is.
     */
    public AppTimeOfDayIntervalViewModel get(AppTimeOfDayInterval appTimeOfDayInterval) {
        return newInstance(
                appTimeOfDayInterval,
                (AppTimeOfDayIntervalInteractor) this.intervalInteractorProvider.get(),
                (AppIntervalInteractorDispatcher) this.appIntervalInteractorDispatcherProvider.get()
        );
    }
}
