/*
 * Creates a FrameUserMenuAreaViewModel from an AppFrameUserMenuArea and a
 * FrameUserMenuAreaInteractor; get pulls the interactor from the stored Provider on each call.
 * create only forwards to the constructor.
 */
package com.quavodex.ses.scspt.layout.components.frameArea;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameUserMenuAreaInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea;

public final class FrameUserMenuAreaViewModel_Factory {
  private final Provider interactorProvider;

  public FrameUserMenuAreaViewModel_Factory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public FrameUserMenuAreaViewModel get(AppFrameUserMenuArea area) {
    return newInstance(area, (FrameUserMenuAreaInteractor) interactorProvider.get());
  }

  public static FrameUserMenuAreaViewModel_Factory create(
      Provider interactorProvider) {
    return new FrameUserMenuAreaViewModel_Factory(interactorProvider);
  }

  /**
   * Usable without the factory, for example when the interactor is built by hand; the area and the
   * interactor are passed through unchecked.
   */
  public static FrameUserMenuAreaViewModel newInstance(AppFrameUserMenuArea area,
      FrameUserMenuAreaInteractor interactor) {
    return new FrameUserMenuAreaViewModel(area, interactor);
  }
}
