/*
 * Creates a FrameEventListAreaViewModel from an AppFrameEventListArea DTO; create forwards the DTO
 * to FrameEventListAreaViewModel_Factory.get and keeps no state apart from that factory.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.frameArea.FrameEventListAreaViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.frameArea.FrameEventListAreaViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea;

public final class FrameEventListAreaViewModelAssistedFactory_Impl implements
    FrameEventListAreaViewModelAssistedFactory {
  private final FrameEventListAreaViewModel_Factory delegateFactory;

  public FrameEventListAreaViewModelAssistedFactory_Impl(
      FrameEventListAreaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final FrameEventListAreaViewModel create(AppFrameEventListArea component) {
    // No checks run before the call: a null component goes to get as null, and anything get throws
    // reaches the caller.
    return delegateFactory.get((AppFrameEventListArea) component);
  }
}
