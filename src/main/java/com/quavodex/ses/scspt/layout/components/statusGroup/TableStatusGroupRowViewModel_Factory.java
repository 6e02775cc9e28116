/*
 * Builds TableStatusGroupRowViewModel objects that pair a caller-supplied AppTableRowStatusEntry
 * with a StatusGroupRowInteractor drawn from an injected javax.inject.Provider. The static create
 * method wraps a provider in a factory, get asks that provider for an interactor on each call, and
 * newInstance does the actual construction.
 */
package com.quavodex.ses.scspt.layout.components.statusGroup;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.statusGroup.StatusGroupRowInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry;

public final class TableStatusGroupRowViewModel_Factory {
  private final Provider interactorProvider;

  public TableStatusGroupRowViewModel_Factory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public TableStatusGroupRowViewModel get(AppTableRowStatusEntry entry) {
    // The raw Provider result is cast, so a provider returning anything other than a
    // StatusGroupRowInteractor fails here with ClassCastException, and a null provider fails with
    // NullPointerException.
    return newInstance(entry, (StatusGroupRowInteractor) interactorProvider.get());
  }

  public static TableStatusGroupRowViewModel_Factory create(
      Provider interactorProvider) {
    return new TableStatusGroupRowViewModel_Factory(interactorProvider);
  }

  public static TableStatusGroupRowViewModel newInstance(AppTableRowStatusEntry entry,
      StatusGroupRowInteractor interactor) {
    return new TableStatusGroupRowViewModel(entry, interactor);
  }
}
