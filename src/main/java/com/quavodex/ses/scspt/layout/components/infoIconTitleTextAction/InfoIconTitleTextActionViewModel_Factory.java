/*
 * Creates InfoIconTitleTextActionViewModel instances by combining a DAppInfoIconTitleTextAction
 * blueprint with an InfoIconTitleTextActionInteractor. The interactor comes from a provider
 * resolved inside get, while newInstance accepts one directly.
 */
package com.quavodex.ses.scspt.layout.components.infoIconTitleTextAction;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.InfoIconTitleTextActionInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextAction;

public final class InfoIconTitleTextActionViewModel_Factory {
  /**
   * Only read in get; the constructor and create just store it.
   */
  private final Provider<InfoIconTitleTextActionInteractor> interactorProvider;

  public InfoIconTitleTextActionViewModel_Factory(
      Provider<InfoIconTitleTextActionInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public InfoIconTitleTextActionViewModel get(DAppInfoIconTitleTextAction blueprint) {
    return newInstance(blueprint, interactorProvider.get());
  }

  public static InfoIconTitleTextActionViewModel_Factory create(
      Provider<InfoIconTitleTextActionInteractor> interactorProvider) {
    return new InfoIconTitleTextActionViewModel_Factory(interactorProvider);
  }

  /**
   * Does nothing beyond the constructor call, and it is the one place in this class that calls the
   * view model's constructor.
   */
  public static InfoIconTitleTextActionViewModel newInstance(DAppInfoIconTitleTextAction blueprint,
      InfoIconTitleTextActionInteractor interactor) {
    return new InfoIconTitleTextActionViewModel(blueprint, interactor);
  }
}
