/*
 * Creates DayInfoSelectorWrapperViewModel objects from an AppDayInfoSelector and a
 * DayInfoSelectorWrapperInteractor supplied by the stored Provider. It mirrors the table-form
 * selector factory beside it and differs only in the data and interactor types.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.dayInfoSelector.DayInfoSelectorWrapperInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDayInfoSelector;

public final class DayInfoSelectorWrapperViewModel_Factory {

    private final Provider interactorProvider;

    public DayInfoSelectorWrapperViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static DayInfoSelectorWrapperViewModel_Factory create(Provider interactorProvider) {
        return new DayInfoSelectorWrapperViewModel_Factory(interactorProvider);
    }

    /**
     * newInstance does not use the provider at all, so a caller that already holds an interactor
     * can build the view model without this factory's state.
     */
    public static DayInfoSelectorWrapperViewModel newInstance(AppDayInfoSelector dao, DayInfoSelectorWrapperInteractor interactor) {
        return new DayInfoSelectorWrapperViewModel(dao, interactor);
    }

    /**
     * A provider of the table-form interactor here would fail at this cast, as both share the Provider
     * type.
     */
    public DayInfoSelectorWrapperViewModel get(AppDayInfoSelector dayInfoSelector) {
        return newInstance(dayInfoSelector, (DayInfoSelectorWrapperInteractor) interactorProvider.get());
    }
}
