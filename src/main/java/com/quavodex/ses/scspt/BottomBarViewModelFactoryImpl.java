/*
 * Builds a BottomBarViewModel whose input is an AppFrameAreaContainer, using a new
 * BottomBarInteractor around a new BottomBarMapper on each call.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.BottomBarViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.BottomBarInteractor;
import com.quavodex.ses.scspt.domain.mapper.BottomBarMapper;
import com.quavodex.ses.scspt.layout.components.bottomBar.BottomBarViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer;

class BottomBarViewModelFactoryImpl implements BottomBarViewModelAssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public BottomBarViewModelFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Everything is built with constructors in dependency order and the container is passed
   * unchanged. The same container given twice therefore yields two independent view models, each
   * with its own interactor.
   */
  @Override
  public final BottomBarViewModel create(AppFrameAreaContainer container) {
    BottomBarMapper bottomBarMapper = new BottomBarMapper();
    BottomBarInteractor bottomBarInteractor = new BottomBarInteractor(bottomBarMapper);
    return new BottomBarViewModel(container, bottomBarInteractor);
  }
}
