/*
 * Produces a FrameDashboardAreaViewModel for an AppFrameDashboardArea DTO by delegating to
 * FrameDashboardAreaViewModel_Factory.get and returning its result without change.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.frameArea.FrameDashboardAreaViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.frameArea.FrameDashboardAreaViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea;

public final class FrameDashboardAreaViewModelAssistedFactory_Impl implements
    FrameDashboardAreaViewModelAssistedFactory {
  /**
   * The one dependency of this class, fixed at construction; each create call reads it, so a null
   * value here would make create throw a NullPointerException.
   */
  private final FrameDashboardAreaViewModel_Factory delegateFactory;

  public FrameDashboardAreaViewModelAssistedFactory_Impl(
      FrameDashboardAreaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final FrameDashboardAreaViewModel create(AppFrameDashboardArea component) {
    return delegateFactory.get((AppFrameDashboardArea) component);
  }
}
