/*
 * Creates AppDaysDurationIntervalViewModel instances from an AppDaysDurationInterval handed in by
 * the caller plus two dependencies drawn from Providers: an AppDaysDurationIntervalInteractor and
 * an AppIntervalInteractorDispatcher. The factory keeps only the two final provider references, so
 * one instance can serve any number of get calls. get resolves both providers and delegates to
 * newInstance, the single place the view model constructor is called.
 */
package com.quavodex.ses.scspt.layout.components.time.daysdurationinterval;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.interactor.time.AppDaysDurationIntervalInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationInterval;

public final class AppDaysDurationIntervalViewModel_Factory {

    private final Provider interactorProvider;
    /**
     * Provider is a raw type, so nothing at compile time ties this field to
     * AppIntervalInteractorDispatcher; a mismatch surfaces as a ClassCastException in get.
     */
    private final Provider interactorDispatcherProvider;

    public AppDaysDurationIntervalViewModel_Factory(Provider interactorProvider, Provider interactorDispatcherProvider) {
        this.interactorProvider = interactorProvider;
        this.interactorDispatcherProvider = interactorDispatcherProvider;
    }

    public static AppDaysDurationIntervalViewModel_Factory create(Provider interactorProvider, Provider interactorDispatcherProvider) {
        return new AppDaysDurationIntervalViewModel_Factory(interactorProvider, interactorDispatcherProvider);
    }

    public static AppDaysDurationIntervalViewModel newInstance(AppDaysDurationInterval appDaysDurationInterval, AppDaysDurationIntervalInteractor appDaysDurationIntervalInteractor, AppIntervalInteractorDispatcher appIntervalInteractorDispatcher) {
        return new AppDaysDurationIntervalViewModel(
                appDaysDurationInterval,
                appDaysDurationIntervalInteractor,
                appIntervalInteractorDispatcher
        );
    }

    /**
     * Java evaluates arguments left to right, so the interactor provider is asked before the
     * dispatcher provider; if the first throws, the second is never queried.
     */
    public AppDaysDurationIntervalViewModel get(AppDaysDurationInterval appDaysDurationInterval) {
        return newInstance(
                appDaysDurationInterval,
                (AppDaysDurationIntervalInteractor) this.interactorProvider.get(),
                (AppIntervalInteractorDispatcher) this.interactorDispatcherProvider.get()
        );
    }
}
