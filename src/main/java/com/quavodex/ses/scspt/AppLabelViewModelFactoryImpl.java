/*
 * Builds an AppLabelViewModel for one AppLabel container, creating a new AppLabelMapper and a
 * LabelInteractor around it on each call.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppLabelViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.LabelInteractor;
import com.quavodex.ses.scspt.domain.mapper.AppLabelMapper;
import com.quavodex.ses.scspt.layout.components.label.AppLabelViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel;

/**
 * Creates AppLabelViewModel.
 */
class AppLabelViewModelFactoryImpl implements
    AppLabelViewModelAssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public AppLabelViewModelFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Nothing is taken from the SingletonC graph here. The three objects are built in dependency
   * order, mapper then interactor then view model, and the caller's container is passed straight
   * through.
   */
  @Override
  public final AppLabelViewModel create(AppLabel container) {
    AppLabelMapper appLabelMapper = new AppLabelMapper();
    LabelInteractor labelInteractor = new LabelInteractor(appLabelMapper);
    return new AppLabelViewModel(container, labelInteractor);
  }
}
