package com.quavodex.ses.scspt.layout.components.dayInfoSelector;

import M6.a_2;

import com.quavodex.ses.scspt.domain.interactor.dayInfoSelector.DayInfoSelectorWrapperInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDayInfoSelector;

/**
 * Builds the view model for the outer selector element, not the table form, with its own
 * interactor type.
 */
public final class DayInfoSelectorWrapperViewModel_Factory {

    private final a_2 interactorProvider;

    public DayInfoSelectorWrapperViewModel_Factory(a_2 interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static DayInfoSelectorWrapperViewModel_Factory create(a_2 interactorProvider) {
        return new DayInfoSelectorWrapperViewModel_Factory(interactorProvider);
    }

    public static DayInfoSelectorWrapperViewModel newInstance(AppDayInfoSelector dao, DayInfoSelectorWrapperInteractor interactor) {
        return new DayInfoSelectorWrapperViewModel(dao, interactor);
    }

    /**
     * A provider of the table-form interactor here would fail at this cast, as both share the a_2
     * type.
     */
    public DayInfoSelectorWrapperViewModel get(AppDayInfoSelector dayInfoSelector) {
        return newInstance(dayInfoSelector, (DayInfoSelectorWrapperInteractor) interactorProvider.get());
    }
}
