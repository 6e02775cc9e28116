/*
 * Creates a FrameAreaViewModel from a caller-supplied AppFrameArea plus one interactor, taken from
 * the stored Provider at each get call. create mirrors the constructor, and newInstance builds
 * directly from an interactor the caller already holds.
 */
package com.quavodex.ses.scspt.layout.components.frameArea;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameAreaInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea;

public final class FrameAreaViewModel_Factory {
  private final Provider interactorProvider;

  public FrameAreaViewModel_Factory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public FrameAreaViewModel get(AppFrameArea area) {
    // The raw Provider result is cast here, so a provider of the wrong type shows up as a
    // ClassCastException on this call.
    return newInstance(area, (FrameAreaInteractor) interactorProvider.get());
  }

  public static FrameAreaViewModel_Factory create(
      Provider interactorProvider) {
    return new FrameAreaViewModel_Factory(interactorProvider);
  }

  public static FrameAreaViewModel newInstance(AppFrameArea area, FrameAreaInteractor interactor) {
    return new FrameAreaViewModel(area, interactor);
  }
}
