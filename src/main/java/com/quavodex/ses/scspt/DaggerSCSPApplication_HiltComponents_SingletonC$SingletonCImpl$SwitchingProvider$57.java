/*
 * Creates an AppTableLabelListViewModel for a table label list. A mapper and an interactor are
 * built inline on each call, with no lookup in the singleton component.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTableLabelListViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppTableLabelListInteractor;
import com.quavodex.ses.scspt.domain.mapper.AppTableLabelListMapper;
import com.quavodex.ses.scspt.layout.components.tableLabelList.AppTableLabelListViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$57 implements AppTableLabelListViewModelAssistedFactory {
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$57(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppTableLabelListViewModel create(AppTableLabelList container) {
    // The interactor is built fresh for each view model
    AppTableLabelListMapper mapper = new AppTableLabelListMapper();
    // Unlike the attachment factories, the mapper here is also made with new rather than taken
    // from a shared INSTANCE. Each view model therefore receives its own mapper and interactor
    // pair.
    AppTableLabelListInteractor interactor = new AppTableLabelListInteractor(mapper);
    // The label list container is handed over as received, with no null check.
    return new AppTableLabelListViewModel((AppTableLabelList) container, interactor);
  }
}
