/*
 * Creates an AppTableRowDashboardBasicInfoTextViewModel for a dashboard row. It pairs the row with
 * a newly constructed interactor that needs no constructor arguments.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTableRowDashboardBasicInfoTextViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText.AppTableRowDashboardBasicInfoTextInteractor;
import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.AppTableRowDashboardBasicInfoTextViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardBasicInfoText;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$53 implements AppTableRowDashboardBasicInfoTextViewModelAssistedFactory {
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$53(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppTableRowDashboardBasicInfoTextViewModel create(AppTableRowDashboardBasicInfoText container) {
    // The interactor has no dependencies, so it is made with new on every call. Each view model
    // therefore owns its own interactor, and no provider lookup can fail on this path. The row
    // container is forwarded as given, including null.
    return new AppTableRowDashboardBasicInfoTextViewModel((AppTableRowDashboardBasicInfoText) container, new AppTableRowDashboardBasicInfoTextInteractor());
  }
}
