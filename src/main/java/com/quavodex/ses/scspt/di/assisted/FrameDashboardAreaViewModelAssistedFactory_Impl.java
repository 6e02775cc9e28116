package com.quavodex.ses.scspt.di.assisted;

import androidx.lifecycle.g0_2;

import com.quavodex.ses.scspt.layout.components.frameArea.FrameDashboardAreaViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea;

public final class FrameDashboardAreaViewModelAssistedFactory_Impl implements
    FrameDashboardAreaViewModelAssistedFactory {
  private final FrameDashboardAreaViewModel_Factory delegateFactory;

  public FrameDashboardAreaViewModelAssistedFactory_Impl(
      FrameDashboardAreaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final g0_2 create(AppContainer component) {
    // The container must be an AppFrameDashboardArea; any other frame area type throws
    // ClassCastException at this cast.
    return delegateFactory.get((AppFrameDashboardArea) component);
  }
}
