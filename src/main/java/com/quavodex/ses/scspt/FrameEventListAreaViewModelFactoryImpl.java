/*
 * Builds a FrameEventListAreaViewModel from the caller's AppFrameEventListArea container. Its
 * interactor is returned by the static frameEventListAreaInteractor method on the SingletonCImpl
 * reached through switchingProvider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.FrameEventListAreaViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.frameArea.FrameEventListAreaViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea;

/**
 * Creates FrameEventListAreaViewModel.
 */
class FrameEventListAreaViewModelFactoryImpl implements
    FrameEventListAreaViewModelAssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public FrameEventListAreaViewModelFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final FrameEventListAreaViewModel create(AppFrameEventListArea container) {
    DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl =
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider);
    // Unlike the provider lookups in the other factories, the interactor comes from a direct
    // static call with no cast, evaluated once per create.
    return new FrameEventListAreaViewModel(container, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.frameEventListAreaInteractor(singletonCImpl));
  }
}
