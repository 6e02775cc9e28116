/*
 * Builds a TableRowStatusDetailViewModel for one AppTableRowStatusDetail container, using a
 * TableRowStatusDetailInteractor around a new TableRowStatusDetailMapper. All three objects are
 * constructed fresh on each call, and nothing is read from the SingletonC graph.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTableRowStatusDetailAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.TableRowStatusDetailInteractor;
import com.quavodex.ses.scspt.domain.mapper.TableRowStatusDetailMapper;
import com.quavodex.ses.scspt.layout.components.tableRowStatusDetail.TableRowStatusDetailViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail;

/**
 * Creates TableRowStatusDetailViewModel.
 */
class AppTableRowStatusDetailViewModelFactoryImpl implements
    AppTableRowStatusDetailAssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public AppTableRowStatusDetailViewModelFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * The container passes through unchanged as the view model's first argument. The mapper is built
   * first because the interactor's constructor needs it.
   */
  @Override
  public final TableRowStatusDetailViewModel create(AppTableRowStatusDetail container) {
    TableRowStatusDetailMapper tableRowStatusDetailMapper = new TableRowStatusDetailMapper();
    TableRowStatusDetailInteractor tableRowStatusDetailInteractor = new TableRowStatusDetailInteractor(tableRowStatusDetailMapper);
    return new TableRowStatusDetailViewModel(container, tableRowStatusDetailInteractor);
  }
}
