/*
 * Builds a FrameWorkspaceAreaViewModel for an AppFrameWorkspaceArea DTO, the only work being a
 * forward to FrameWorkspaceAreaViewModel_Factory.get.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.frameArea.FrameWorkspaceAreaViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.frameArea.FrameWorkspaceAreaViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea;

public final class FrameWorkspaceAreaViewModelAssistedFactory_Impl implements
    FrameWorkspaceAreaViewModelAssistedFactory {
  private final FrameWorkspaceAreaViewModel_Factory delegateFactory;

  public FrameWorkspaceAreaViewModelAssistedFactory_Impl(
      FrameWorkspaceAreaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final FrameWorkspaceAreaViewModel create(AppFrameWorkspaceArea component) {
    // The cast to AppFrameWorkspaceArea matches the parameter type, so it cannot fail; the
    // returned view model is the same reference get returned.
    return delegateFactory.get((AppFrameWorkspaceArea) component);
  }
}
