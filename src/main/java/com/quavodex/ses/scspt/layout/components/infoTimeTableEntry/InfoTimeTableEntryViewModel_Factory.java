/*
 * Builds InfoTimeTableEntryViewModel objects from a DAppInfoTimeTableEntry blueprint and an
 * InfoTimeTableEntryInteractor obtained through an injected provider, with get feeding both into
 * newInstance.
 */
package com.quavodex.ses.scspt.layout.components.infoTimeTableEntry;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.InfoTimeTableEntryInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntry;

public final class InfoTimeTableEntryViewModel_Factory {
  private final Provider<InfoTimeTableEntryInteractor> interactorProvider;

  public InfoTimeTableEntryViewModel_Factory(
      Provider<InfoTimeTableEntryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Makes one provider lookup per call; the blueprint varies from call to call, while the provider
   * stays fixed for the factory's lifetime because it is held in a final field.
   */
  public InfoTimeTableEntryViewModel get(DAppInfoTimeTableEntry blueprint) {
    return newInstance(blueprint, interactorProvider.get());
  }

  public static InfoTimeTableEntryViewModel_Factory create(
      Provider<InfoTimeTableEntryInteractor> interactorProvider) {
    return new InfoTimeTableEntryViewModel_Factory(interactorProvider);
  }

  public static InfoTimeTableEntryViewModel newInstance(DAppInfoTimeTableEntry blueprint,
      InfoTimeTableEntryInteractor interactor) {
    return new InfoTimeTableEntryViewModel(blueprint, interactor);
  }
}
