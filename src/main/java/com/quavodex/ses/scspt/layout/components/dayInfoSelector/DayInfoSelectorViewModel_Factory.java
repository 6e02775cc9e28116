package com.quavodex.ses.scspt.layout.components.dayInfoSelector;

import M6.a_2;

import com.quavodex.ses.scspt.domain.interactor.dayInfoSelector.DayInfoSelectorInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector;

/**
 * Builds the view model for the table form of the selector; the wrapper has its own factory.
 */
public final class DayInfoSelectorViewModel_Factory {

    private final a_2 interactorProvider;

    public DayInfoSelectorViewModel_Factory(a_2 interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static DayInfoSelectorViewModel_Factory create(a_2 interactorProvider) {
        return new DayInfoSelectorViewModel_Factory(interactorProvider);
    }

    public static DayInfoSelectorViewModel newInstance(AppTableDayInfoSelector dao, DayInfoSelectorInteractor interactor) {
        return new DayInfoSelectorViewModel(dao, interactor);
    }

    /**
     * The interactor is fetched per call, and a provider of the wrong type fails at this cast.
     */
    public DayInfoSelectorViewModel get(AppTableDayInfoSelector dayInfoSelector) {
        return newInstance(dayInfoSelector, (DayInfoSelectorInteractor) interactorProvider.get());
    }
}
