/*
 * Assembles AppMinutesDurationIntervalViewModel instances: the caller passes the
 * AppMinutesDurationInterval, and the factory supplies a MinutesDurationIntervalInteractor and an
 * AppIntervalInteractorDispatcher from two providers captured at construction. get is the usual
 * entry point. newInstance is the static path that takes all three values explicitly and forwards
 * them to the view model constructor in the same order.
 */
package com.quavodex.ses.scspt.layout.components.time.minutesdurationInterval;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.interactor.time.MinutesDurationIntervalInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationInterval;

public final class AppMinutesDurationIntervalViewModel_Factory {

    private final Provider interactorProvider;
    private final Provider interactorDispatcherProvider;

    /**
     * The two Provider parameters are untyped and interchangeable at compile time, so the first
     * must yield the interactor and the second the dispatcher, or get fails on a cast.
     */
    public AppMinutesDurationIntervalViewModel_Factory(Provider interactorProvider, Provider interactorDispatcherProvider) {
        this.interactorProvider = interactorProvider;
        this.interactorDispatcherProvider = interactorDispatcherProvider;
    }

    public static AppMinutesDurationIntervalViewModel_Factory create(Provider interactorProvider, Provider interactorDispatcherProvider) {
        return new AppMinutesDurationIntervalViewModel_Factory(interactorProvider, interactorDispatcherProvider);
    }

    public static AppMinutesDurationIntervalViewModel newInstance(AppMinutesDurationInterval appMinutesDurationInterval, MinutesDurationIntervalInteractor minutesDurationIntervalInteractor, AppIntervalInteractorDispatcher appIntervalInteractorDispatcher) {
        return new AppMinutesDurationIntervalViewModel(
                appMinutesDurationInterval,
                minutesDurationIntervalInteractor,
                appIntervalInteractorDispatcher
        );
    }

    public AppMinutesDurationIntervalViewModel get(AppMinutesDurationInterval appMinutesDurationInterval) {
        return newInstance(
                appMinutesDurationInterval,
                (MinutesDurationIntervalInteractor) this.interactorProvider.get(),
                (AppIntervalInteractorDispatcher) this.interactorDispatcherProvider.get()
        );
    }
}
