/*
 * Builds AppDaysDurationViewModel objects by pairing a caller-supplied AppDaysDuration with an
 * AppDaysDurationInteractor pulled from a stored Provider. The constructor or create captures the
 * provider once. get then calls the provider on every call and forwards both values to
 * newInstance, which only calls the view model constructor.
 */
package com.quavodex.ses.scspt.layout.components.time.daysduration;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.time.AppDaysDurationInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration;

public final class AppDaysDurationViewModel_Factory {

    private final Provider interactorProvider;

    public AppDaysDurationViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static AppDaysDurationViewModel_Factory create(Provider interactorProvider) {
        return new AppDaysDurationViewModel_Factory(interactorProvider);
    }

    public static AppDaysDurationViewModel newInstance(AppDaysDuration appDaysDuration, AppDaysDurationInteractor appDaysDurationInteractor) {
        return new AppDaysDurationViewModel(
                appDaysDuration,
                appDaysDurationInteractor
        );
    }

    /**
     * The provider is queried on each call, so two view models share an interactor only if that
     * provider returns the same object.
     */
    public AppDaysDurationViewModel get(AppDaysDuration appDaysDuration) {
        return newInstance(
                appDaysDuration,
                (AppDaysDurationInteractor) this.interactorProvider.get()
        );
    }
}
