/*
 * Produces AppDateGanttViewModel objects from an AppTableGanttDate given to get, together with a
 * DateGanttInteractor and an ApplicationStatus taken from two stored Providers. get reads the
 * interactor provider first and the status provider second, casts both and delegates to
 * newInstance.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.DateGanttInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDate;

public final class AppDateGanttViewModel_Factory {

    private final Provider interactorProvider;

    private final Provider applicationStatusProvider;

    /**
     * Provider order must match newInstance; swapping the two Provider arguments compiles but fails
     * with a cast exception in get.
     */
    public AppDateGanttViewModel_Factory(Provider interactorProvider, Provider applicationStatusProvider) {
        this.interactorProvider = interactorProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    public static AppDateGanttViewModel_Factory create(Provider interactorProvider, Provider applicationStatusProvider) {
        return new AppDateGanttViewModel_Factory(interactorProvider, applicationStatusProvider);
    }

    /**
     * Takes the concrete ApplicationStatus type, unlike the daily calendar factory, which takes
     * IApplicationStatus, so the status provider here must yield that class or a subclass.
     */
    public static AppDateGanttViewModel newInstance(AppTableGanttDate dao, DateGanttInteractor interactor, ApplicationStatus applicationStatus) {
        return new AppDateGanttViewModel(dao, interactor, applicationStatus);
    }

    public AppDateGanttViewModel get(AppTableGanttDate date) {
        return newInstance(date, (DateGanttInteractor) interactorProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
    }
}
