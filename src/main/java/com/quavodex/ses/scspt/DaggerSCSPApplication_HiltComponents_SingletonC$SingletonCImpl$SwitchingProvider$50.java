/*
 * Builds an AppBlockViewContainerViewModel from a caller-supplied AppBlockViewContainer. It pairs
 * the container with a state holder obtained from the singleton component's
 * createAppBlockViewContainerStateHolder method on each call.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppBlockViewContainerViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.appBlockViewContainer.AppBlockViewContainerViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$50 implements AppBlockViewContainerViewModelAssistedFactory {
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$50(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppBlockViewContainerViewModel create(AppBlockViewContainer container) {
    // The state holder is requested once per create call, after the container argument is
    // evaluated. The container itself is forwarded as given, with no null check.
    return new AppBlockViewContainerViewModel((AppBlockViewContainer) container,
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createAppBlockViewContainerStateHolder(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
