/*
 * Builds BottomBarViewModel instances from a caller-supplied AppFrameAreaContainer and a
 * BottomBarInteractor drawn from an injected Provider. get resolves the interactor and passes it,
 * after the container, to newInstance, which constructs directly.
 */
package com.quavodex.ses.scspt.layout.components.bottomBar;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.BottomBarInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer;

public final class BottomBarViewModel_Factory {
  private final Provider<BottomBarInteractor> interactorProvider;

  public BottomBarViewModel_Factory(Provider<BottomBarInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static BottomBarViewModel_Factory create(
      Provider<BottomBarInteractor> interactorProvider) {
    return new BottomBarViewModel_Factory(interactorProvider);
  }

  public static BottomBarViewModel newInstance(AppFrameAreaContainer model,
      BottomBarInteractor interactor) {
    return new BottomBarViewModel(model, interactor);
  }

  /**
   * The container is passed through unchanged, and only the interactor comes from the provider.
   */
  public BottomBarViewModel get(AppFrameAreaContainer model) {
    return newInstance(model, interactorProvider.get());
  }
}
