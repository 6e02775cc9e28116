/*
 * Creates AppTimeLineViewModel objects from three values: an AppTableTimeline passed in by the
 * caller, and an AppTimeLineInteractor and an AccessibilityLabelsLocalDataSource fetched through
 * providers the factory keeps in final fields. get calls each provider once per view model and
 * hands the three values to newInstance, which forwards them to the view model constructor in that
 * order.
 */
package com.quavodex.ses.scspt.layout.components.timeline;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.timeline.AppTimeLineInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline;

public final class AppTimeLineViewModel_Factory {

    private final Provider interactorProvider;
    private final Provider localDataSourceProvider;

    /**
     * Both arguments share the type Provider; swapping them compiles and only shows up as a cast
     * failure in get.
     */
    public AppTimeLineViewModel_Factory(Provider interactorProvider, Provider localDataSourceProvider) {
        this.interactorProvider = interactorProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static AppTimeLineViewModel_Factory create(Provider interactorProvider, Provider localDataSourceProvider) {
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
     * Each call queries both providers afresh, so whether view models built in sequence share a
     * data source depends only on what the provider returns.
     */
    public AppTimeLineViewModel get(AppTableTimeline appTableTimeline) {
        return newInstance(
                appTableTimeline,
                (AppTimeLineInteractor) this.interactorProvider.get(),
                (AccessibilityLabelsLocalDataSource) this.localDataSourceProvider.get()
        );
    }
}
