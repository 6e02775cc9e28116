package com.quavodex.ses.scspt.layout.components.timeline;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.timeline.AppTimeLineInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline;

/**
 * Builds AppTimeLineViewModel from a per-call AppTableTimeline plus an interactor and an
 * accessibility label source taken from the held providers.
 */
public final class AppTimeLineViewModel_Factory {

    private final a_2 interactorProvider;
    private final a_2 localDataSourceProvider;

    /**
     * Both arguments share the type a_2; swapping them compiles and only shows up as a cast
     * failure in get.
     */
    public AppTimeLineViewModel_Factory(a_2 interactorProvider, a_2 localDataSourceProvider) {
        this.interactorProvider = interactorProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static AppTimeLineViewModel_Factory create(a_2 interactorProvider, a_2 localDataSourceProvider) {
        return new AppTimeLineViewModel_Factory(interactorProvider, localDataSourceProvider);
    }

    public static AppTimeLineViewModel newInstance(AppTableTimeline appTableTimeline, AppTimeLineInteractor appTimeLineInteractor, AccessibilityLabelsLocalDataSource accessibilityLabelsLocalDataSource) {
        return new AppTimeLineViewModel(
                appTableTimeline,
                appTimeLineInteractor,
                accessibilityLabelsLocalDataSource
        );
    }

    /**
     * Both providers are queried on every call, interactor before label source.
     */
    public AppTimeLineViewModel get(AppTableTimeline appTableTimeline) {
        return newInstance(
                appTableTimeline,
                (AppTimeLineInteractor) this.interactorProvider.get(),
                (AccessibilityLabelsLocalDataSource) this.localDataSourceProvider.get()
        );
    }
}
