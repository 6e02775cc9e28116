/*
 * Creates the frame workspace area view model from the AppFrameWorkspaceArea passed by the caller.
 * Its interactor comes from the singleton component that the stored switching provider leads to.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.FrameWorkspaceAreaViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.frameArea.FrameWorkspaceAreaViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea;

class FrameWorkspaceAreaAssistedFactoryImpl implements FrameWorkspaceAreaViewModelAssistedFactory {
  /**
   * Stored at construction and read on every create call to reach the SingletonCImpl that supplies
   * frameWorkspaceAreaInteractor.
   */
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public FrameWorkspaceAreaAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final FrameWorkspaceAreaViewModel create(AppFrameWorkspaceArea assisted) {
    // The interactor is resolved through the singleton component.
    return new FrameWorkspaceAreaViewModel(assisted,
        SingletonCImpl.frameWorkspaceAreaInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
