/*
 * Builds InfoIconTitleTextViewModel objects that need two collaborators, an
 * InfoIconTitleTextInteractor and an AppSelectOneInteractor, each behind its own provider. get
 * resolves both providers and passes them with the blueprint to newInstance. The adapter in this
 * package wraps this factory so that it can serve the InfoIconTitleTextFactory interface.
 */
package com.quavodex.ses.scspt.layout.components.infoIconTitleText;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppSelectOneInteractor;
import com.quavodex.ses.scspt.domain.interactor.InfoIconTitleTextInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText;

public final class InfoIconTitleTextViewModel_Factory {
  private final Provider<InfoIconTitleTextInteractor> interactorProvider;

  private final Provider<AppSelectOneInteractor> selectOneInteractorProvider;

  public InfoIconTitleTextViewModel_Factory(Provider<InfoIconTitleTextInteractor> interactorProvider,
      Provider<AppSelectOneInteractor> selectOneInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.selectOneInteractorProvider = selectOneInteractorProvider;
  }

  /**
   * Java evaluates arguments left to right, so on every call the main interactor is resolved
   * before the select-one interactor.
   */
  public InfoIconTitleTextViewModel get(DAppInfoIconTitleText blueprint) {
    return newInstance(blueprint, interactorProvider.get(), selectOneInteractorProvider.get());
  }

  public static InfoIconTitleTextViewModel_Factory create(
      Provider<InfoIconTitleTextInteractor> interactorProvider,
      Provider<AppSelectOneInteractor> selectOneInteractorProvider) {
    return new InfoIconTitleTextViewModel_Factory(interactorProvider, selectOneInteractorProvider);
  }

  public static InfoIconTitleTextViewModel newInstance(DAppInfoIconTitleText blueprint,
      InfoIconTitleTextInteractor interactor, AppSelectOneInteractor selectOneInteractor) {
    return new InfoIconTitleTextViewModel(blueprint, interactor, selectOneInteractor);
  }
}
