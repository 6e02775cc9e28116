/*
 * Builds the view model for an app status message from the AppStatusMessageSupport the caller
 * passes in. It wires the view model to an interactor that wraps the static
 * AppStatusMessageMapper.INSTANCE, and nothing is fetched from the dependency graph.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.AppStatusMessageAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppStatusMessageInteractor;
import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport;

class AppStatusMessageAssistedFactoryImpl implements AppStatusMessageAssistedFactory {
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public AppStatusMessageAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Each call returns a new view model with a new interactor, so view models from separate calls
   * never share an interactor; the mapper is the one value they hold in common.
   */
  @Override
  public final AppStatusMessageViewModel create(AppStatusMessageSupport assisted) {
    return new AppStatusMessageViewModel(assisted,
        new AppStatusMessageInteractor(AppStatusMessageMapper.INSTANCE));
  }
}
