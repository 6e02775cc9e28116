package com.quavodex.ses.scspt.di.assisted;

import androidx.lifecycle.g0_2;

import com.quavodex.ses.scspt.layout.components.frameArea.FrameUserMenuAreaViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea;

public final class FrameUserMenuAreaViewModelAssistedFactory_Impl implements
    FrameUserMenuAreaViewModelAssistedFactory {
  private final FrameUserMenuAreaViewModel_Factory delegateFactory;

  public FrameUserMenuAreaViewModelAssistedFactory_Impl(
      FrameUserMenuAreaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final g0_2 create(AppContainer component) {
    // The container must be an AppFrameUserMenuArea; any other container subtype throws
    // ClassCastException at this cast.
    return delegateFactory.get((AppFrameUserMenuArea) component);
  }
}
