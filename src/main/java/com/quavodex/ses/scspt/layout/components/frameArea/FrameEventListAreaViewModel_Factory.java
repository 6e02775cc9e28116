/*
 * Builds a FrameEventListAreaViewModel for each AppFrameEventListArea given to get, together with
 * an interactor fetched from the stored Provider on that call. create wraps the constructor, and
 * newInstance takes an interactor the caller already has.
 */
package com.quavodex.ses.scspt.layout.components.frameArea;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameEventListAreaInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea;

public final class FrameEventListAreaViewModel_Factory {
  private final Provider interactorProvider;

  public FrameEventListAreaViewModel_Factory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public FrameEventListAreaViewModel get(AppFrameEventListArea area) {
    // The cast runs on every call, so a provider that returns another type makes this throw
    // ClassCastException.
    return newInstance(area, (FrameEventListAreaInteractor) interactorProvider.get());
  }

  public static FrameEventListAreaViewModel_Factory create(
      Provider interactorProvider) {
    return new FrameEventListAreaViewModel_Factory(interactorProvider);
  }

  public static FrameEventListAreaViewModel newInstance(AppFrameEventListArea area,
      FrameEventListAreaInteractor interactor) {
    return new FrameEventListAreaViewModel(area, interactor);
  }
}
