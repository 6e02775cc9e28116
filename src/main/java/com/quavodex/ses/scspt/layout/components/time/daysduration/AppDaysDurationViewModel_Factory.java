package com.quavodex.ses.scspt.layout.components.time.daysduration;

import M6.a_2;

import com.quavodex.ses.scspt.domain.interactor.time.AppDaysDurationInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration;

/**
 * Builds AppDaysDurationViewModel from a per-call AppDaysDuration plus an interactor looked up
 * through the held provider at each get call.
 */
public final class AppDaysDurationViewModel_Factory {

    private final a_2 interactorProvider;

    public AppDaysDurationViewModel_Factory(a_2 interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static AppDaysDurationViewModel_Factory create(a_2 interactorProvider) {
        return new AppDaysDurationViewModel_Factory(interactorProvider);
    }

    /**
     * Static entry point that bypasses the provider, for callers that already hold an interactor.
     */
    public static AppDaysDurationViewModel newInstance(AppDaysDuration appDaysDuration, AppDaysDurationInteractor appDaysDurationInteractor) {
        return new AppDaysDurationViewModel(
                appDaysDuration,
                appDaysDurationInteractor
        );
    }

    /**
     * The interactor is fetched anew on every call, so whether view models share one instance
     * depends on how the provider was bound.
     */
    public AppDaysDurationViewModel get(AppDaysDuration appDaysDuration) {
        return newInstance(
                appDaysDuration,
                (AppDaysDurationInteractor) this.interactorProvider.get()
        );
    }
}
