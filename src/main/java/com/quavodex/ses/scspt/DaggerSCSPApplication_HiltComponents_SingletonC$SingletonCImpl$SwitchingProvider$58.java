/*
 * Creates an AppBlockContainerViewModel for a given AppBlockContainer. It pairs the container with
 * a state holder from the singleton component's createAppBlockContainerStateHolder method, reached
 * through the held switching provider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppBlockContainerViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.appBlockContainer.AppBlockContainerViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$58 implements AppBlockContainerViewModelAssistedFactory {
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$58(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppBlockContainerViewModel create(AppBlockContainer container) {
    // The state holder is requested on every create call, after the container is evaluated. The
    // container itself is forwarded without a null check.
    return new AppBlockContainerViewModel((AppBlockContainer) container,
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createAppBlockContainerStateHolder(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
