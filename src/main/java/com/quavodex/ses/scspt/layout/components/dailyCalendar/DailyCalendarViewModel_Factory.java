/*
 * Builds DailyCalendarViewModel objects, each from an AppTableCalendar supplied by the caller and
 * five dependencies taken from Providers the factory holds. The factory is made once, through
 * create or the constructor, and get is then called once per table. get pulls one value from each
 * provider, casts it to its expected type and passes everything to newInstance, which calls the
 * view model constructor. newInstance can also be called directly when the caller already holds
 * all six dependencies.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.DailyCalendarInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

public final class DailyCalendarViewModel_Factory {

    /**
     * The fields are raw Providers whose get returns Object, so the type each one must deliver is
     * fixed only by the cast in get, not by the compiler.
     */
    private final Provider interactorProvider;
    private final Provider applicationStatusProvider;
    private final Provider toolbarInteractorProvider;
    private final Provider navigationInteractorProvider;
    private final Provider dateFormatterManagerProvider;

    /**
     * Provider order must match the order newInstance takes the dependencies; swapping two
     * same-typed Provider arguments compiles but fails with a cast exception in get.
     */
    public DailyCalendarViewModel_Factory(Provider interactorProvider, Provider applicationStatusProvider, Provider toolbarInteractorProvider, Provider navigationInteractorProvider, Provider dateFormatterManagerProvider) {
        this.interactorProvider = interactorProvider;
        this.applicationStatusProvider = applicationStatusProvider;
        this.toolbarInteractorProvider = toolbarInteractorProvider;
        this.navigationInteractorProvider = navigationInteractorProvider;
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
    }

    public static DailyCalendarViewModel_Factory create(Provider interactorProvider, Provider applicationStatusProvider, Provider toolbarInteractorProvider, Provider navigationInteractorProvider, Provider dateFormatterManagerProvider) {
        return new DailyCalendarViewModel_Factory(interactorProvider, applicationStatusProvider, toolbarInteractorProvider, navigationInteractorProvider, dateFormatterManagerProvider);
    }

    /**
     * Passes its six arguments straight through in the same order without checks, so a null
     * argument reaches the view model constructor unchanged.
     */
    public static DailyCalendarViewModel newInstance(AppTableCalendar dao, DailyCalendarInteractor interactor, IApplicationStatus applicationStatus, ToolbarInteractor toolbarInteractor, NavigationInteractor navigationInteractor, DateFormatterManager dateFormatterManager) {
        return new DailyCalendarViewModel(dao, interactor, applicationStatus, toolbarInteractor, navigationInteractor, dateFormatterManager);
    }

    public DailyCalendarViewModel get(AppTableCalendar table) {
        // Each call asks every provider once, in field order, before the view model is built; only
        // the table argument comes from the caller rather than a provider.
        return newInstance(table, (DailyCalendarInteractor) interactorProvider.get(), (IApplicationStatus) applicationStatusProvider.get(), (ToolbarInteractor) toolbarInteractorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get(), (DateFormatterManager) dateFormatterManagerProvider.get());
    }
}
