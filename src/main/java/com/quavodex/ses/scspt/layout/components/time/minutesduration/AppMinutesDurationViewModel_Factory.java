/*
 * Produces AppMinutesDurationViewModel objects from a caller-supplied AppMinutesDuration and a
 * MinutesDurationInteractor obtained through a stored raw Provider. get asks the provider on each
 * call, casts the result and hands both values to newInstance. newInstance can also be called
 * directly when the interactor is already at hand, which bypasses the provider entirely.
 */
package com.quavodex.ses.scspt.layout.components.time.minutesduration;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.time.MinutesDurationInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration;

public final class AppMinutesDurationViewModel_Factory {

    private final Provider interactorProvider;

    public AppMinutesDurationViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static AppMinutesDurationViewModel_Factory create(Provider interactorProvider) {
        return new AppMinutesDurationViewModel_Factory(interactorProvider);
    }

    public static AppMinutesDurationViewModel newInstance(AppMinutesDuration appMinutesDuration, MinutesDurationInteractor minutesDurationInteractor) {
        return new AppMinutesDurationViewModel(
                appMinutesDuration,
                minutesDurationInteractor
        );
    }

    /**
     * The cast throws ClassCastException if the provider yields something other than a
     * MinutesDurationInteractor, and then no view model is built.
     */
    public AppMinutesDurationViewModel get(AppMinutesDuration appMinutesDuration) {
        return newInstance(
                appMinutesDuration,
                (MinutesDurationInteractor) this.interactorProvider.get()
        );
    }
}
