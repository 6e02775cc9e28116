/*
 * Turns an AppTableDashboardBasicInfoText into a TableDashboardBasicInfoTextViewModel, drawing the
 * matching interactor from the factory's single Provider. The flow matches the entry and row
 * factories in this package: the provider is stored once, then each get fetches, casts and
 * delegates to newInstance.
 */
package com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText.TableDashboardBasicInfoTextInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardBasicInfoText;

public final class TableDashboardBasicInfoTextViewModel_Factory {

    private final Provider interactorProvider;

    public TableDashboardBasicInfoTextViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static TableDashboardBasicInfoTextViewModel_Factory create(Provider interactorProvider) {
        return new TableDashboardBasicInfoTextViewModel_Factory(interactorProvider);
    }

    public static TableDashboardBasicInfoTextViewModel newInstance(AppTableDashboardBasicInfoText dao, TableDashboardBasicInfoTextInteractor interactor) {
        return new TableDashboardBasicInfoTextViewModel(dao, interactor);
    }

    /**
     * The argument is not checked for null; it is passed on as given.
     */
    public TableDashboardBasicInfoTextViewModel get(AppTableDashboardBasicInfoText button) {
        return newInstance(button, (TableDashboardBasicInfoTextInteractor) interactorProvider.get());
    }
}
