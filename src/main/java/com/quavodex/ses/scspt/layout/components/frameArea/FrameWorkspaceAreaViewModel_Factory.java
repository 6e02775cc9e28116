/*
 * Builds a FrameWorkspaceAreaViewModel for each AppFrameWorkspaceArea passed to get, with the
 * interactor the stored Provider returns on that call. create is the static form of the
 * constructor, and newInstance skips the provider.
 */
package com.quavodex.ses.scspt.layout.components.frameArea;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameWorkspaceAreaInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea;

public final class FrameWorkspaceAreaViewModel_Factory {
  private final Provider interactorProvider;

  public FrameWorkspaceAreaViewModel_Factory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public FrameWorkspaceAreaViewModel get(AppFrameWorkspaceArea area) {
    // Each call does a fresh provider lookup and cast; a provider of the wrong type fails here
    // with ClassCastException.
    return newInstance(area, (FrameWorkspaceAreaInteractor) interactorProvider.get());
  }

  public static FrameWorkspaceAreaViewModel_Factory create(
      Provider interactorProvider) {
    return new FrameWorkspaceAreaViewModel_Factory(interactorProvider);
  }

  public static FrameWorkspaceAreaViewModel newInstance(AppFrameWorkspaceArea area,
      FrameWorkspaceAreaInteractor interactor) {
    return new FrameWorkspaceAreaViewModel(area, interactor);
  }
}
