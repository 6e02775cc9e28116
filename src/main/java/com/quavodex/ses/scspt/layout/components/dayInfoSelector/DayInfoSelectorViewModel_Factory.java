/*
 * Creates a DayInfoSelectorViewModel for each AppTableDayInfoSelector passed to get, pairing it
 * with a DayInfoSelectorInteractor obtained from the single Provider kept since construction, and
 * builds the object through the static newInstance.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.dayInfoSelector.DayInfoSelectorInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector;

public final class DayInfoSelectorViewModel_Factory {

    private final Provider interactorProvider;

    public DayInfoSelectorViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static DayInfoSelectorViewModel_Factory create(Provider interactorProvider) {
        return new DayInfoSelectorViewModel_Factory(interactorProvider);
    }

    /**
     * Does no validation; both arguments, nulls included, reach the view model constructor exactly
     * as given.
     */
    public static DayInfoSelectorViewModel newInstance(AppTableDayInfoSelector dao, DayInfoSelectorInteractor interactor) {
        return new DayInfoSelectorViewModel(dao, interactor);
    }

    public DayInfoSelectorViewModel get(AppTableDayInfoSelector dayInfoSelector) {
        return newInstance(dayInfoSelector, (DayInfoSelectorInteractor) interactorProvider.get());
    }
}
