/*
 * Builds TableStatusGroupViewModel objects from an AppTableStatusGroup passed at call time plus a
 * StatusGroupInteractor obtained from an injected provider. create wraps the provider, and get
 * fetches the interactor and delegates to newInstance, which also serves callers that already hold
 * an interactor.
 */
package com.quavodex.ses.scspt.layout.components.statusGroup;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.statusGroup.StatusGroupInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup;

public final class TableStatusGroupViewModel_Factory {
  private final Provider interactorProvider;

  public TableStatusGroupViewModel_Factory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public TableStatusGroupViewModel get(AppTableStatusGroup group) {
    // Provider.get runs on every call, so whether view models share one interactor depends on how
    // the provider is bound.
    return newInstance(group, (StatusGroupInteractor) interactorProvider.get());
  }

  public static TableStatusGroupViewModel_Factory create(
      Provider interactorProvider) {
    return new TableStatusGroupViewModel_Factory(interactorProvider);
  }

  public static TableStatusGroupViewModel newInstance(AppTableStatusGroup group,
      StatusGroupInteractor interactor) {
    return new TableStatusGroupViewModel(group, interactor);
  }
}
