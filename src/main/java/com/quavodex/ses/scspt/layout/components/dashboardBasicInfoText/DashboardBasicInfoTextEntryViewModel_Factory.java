/*
 * Builds a DashboardBasicInfoTextEntryViewModel for each AppDashboardBasicInfoTextEntry handed to
 * get, taking the DashboardBasicInfoTextEntryInteractor from a stored Provider. The static
 * newInstance does the construction and can be used on its own when the interactor is already at
 * hand; get only adds the provider lookup and the cast.
 */
package com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText.DashboardBasicInfoTextEntryInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardBasicInfoTextEntry;

public final class DashboardBasicInfoTextEntryViewModel_Factory {

    private final Provider interactorProvider;

    public DashboardBasicInfoTextEntryViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static DashboardBasicInfoTextEntryViewModel_Factory create(Provider interactorProvider) {
        return new DashboardBasicInfoTextEntryViewModel_Factory(interactorProvider);
    }

    public static DashboardBasicInfoTextEntryViewModel newInstance(AppDashboardBasicInfoTextEntry dao, DashboardBasicInfoTextEntryInteractor interactor) {
        return new DashboardBasicInfoTextEntryViewModel(dao, interactor);
    }

    public DashboardBasicInfoTextEntryViewModel get(AppDashboardBasicInfoTextEntry button) {
        // A provider that returns null passes the cast, and the null reaches the constructor as
        // the interactor.
        return newInstance(button, (DashboardBasicInfoTextEntryInteractor) interactorProvider.get());
    }
}
