/*
 * Supplies BottomBarViewModel instances for an AppFrameAreaContainer by forwarding the container
 * to BottomBarViewModel_Factory.get and returning that view model as is.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.bottomBar.BottomBarViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.bottomBar.BottomBarViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer;

public final class BottomBarViewModelAssistedFactory_Impl implements
    BottomBarViewModelAssistedFactory {
  /**
   * Final, set by the constructor; create reads it on every call, so it must be non-null before
   * create is used.
   */
  private final BottomBarViewModel_Factory delegateFactory;

  public BottomBarViewModelAssistedFactory_Impl(BottomBarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final BottomBarViewModel create(AppFrameAreaContainer component) {
    return delegateFactory.get((AppFrameAreaContainer) component);
  }
}
