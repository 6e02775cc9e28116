/*
 * Creates AppTableRowDashboardBasicInfoTextViewModel instances from a row object passed to get and
 * an interactor fetched from the one Provider the factory holds. create and the constructor only
 * store that provider. get fetches from it, casts the result and hands both values to newInstance,
 * which calls the view model constructor.
 */
package com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText.AppTableRowDashboardBasicInfoTextInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardBasicInfoText;

public final class AppTableRowDashboardBasicInfoTextViewModel_Factory {

    private final Provider interactorProvider;

    public AppTableRowDashboardBasicInfoTextViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static AppTableRowDashboardBasicInfoTextViewModel_Factory create(Provider interactorProvider) {
        return new AppTableRowDashboardBasicInfoTextViewModel_Factory(interactorProvider);
    }

    public static AppTableRowDashboardBasicInfoTextViewModel newInstance(AppTableRowDashboardBasicInfoText dao, AppTableRowDashboardBasicInfoTextInteractor interactor) {
        return new AppTableRowDashboardBasicInfoTextViewModel(dao, interactor);
    }

    public AppTableRowDashboardBasicInfoTextViewModel get(AppTableRowDashboardBasicInfoText button) {
        // The provider is asked anew on every call to get.
        return newInstance(button, (AppTableRowDashboardBasicInfoTextInteractor) interactorProvider.get());
    }
}
