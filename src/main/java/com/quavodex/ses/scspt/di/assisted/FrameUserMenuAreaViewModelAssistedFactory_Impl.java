/*
 * Turns an AppFrameUserMenuArea DTO into a FrameUserMenuAreaViewModel by passing it to the wrapped
 * FrameUserMenuAreaViewModel_Factory and returning what get gives back.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.frameArea.FrameUserMenuAreaViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.frameArea.FrameUserMenuAreaViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea;

public final class FrameUserMenuAreaViewModelAssistedFactory_Impl implements
    FrameUserMenuAreaViewModelAssistedFactory {
  /**
   * Set once by the constructor; final, so every create call on this object reaches the same
   * factory instance.
   */
  private final FrameUserMenuAreaViewModel_Factory delegateFactory;

  public FrameUserMenuAreaViewModelAssistedFactory_Impl(
      FrameUserMenuAreaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final FrameUserMenuAreaViewModel create(AppFrameUserMenuArea component) {
    return delegateFactory.get((AppFrameUserMenuArea) component);
  }
}
