/*
 * Builds an AppDataLabelViewModel for one parsed AppDataLabel container. Each call wires a fresh
 * AppDataLabelMapper into a fresh DataLabelInteractor, so no view model shares its mapper or
 * interactor with another.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppDataLabelViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.DataLabelInteractor;
import com.quavodex.ses.scspt.domain.mapper.AppDataLabelMapper;
import com.quavodex.ses.scspt.layout.components.dataLabel.AppDataLabelViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel;

/**
 * Creates AppDataLabelViewModel.
 */
class AppDataLabelViewModelFactoryImpl implements
    AppDataLabelViewModelAssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public AppDataLabelViewModelFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * The container is the argument the caller supplies. The mapper has to exist before the
   * interactor because DataLabelInteractor takes it in its constructor, and nothing here is read
   * from the SingletonC graph.
   */
  @Override
  public final AppDataLabelViewModel create(AppDataLabel container) {
    AppDataLabelMapper appDataLabelMapper = new AppDataLabelMapper();
    DataLabelInteractor dataLabelInteractor = new DataLabelInteractor(appDataLabelMapper);
    return new AppDataLabelViewModel(container, dataLabelInteractor);
  }
}
