/*
 * Produces an InfoIconTitleTextActionViewModel from a DAppInfoIconTitleTextAction DTO by
 * forwarding it to InfoIconTitleTextActionViewModel_Factory.get; it parallels the icon-title-text
 * factory but takes the Action DTO type.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.infoIconTitleTextAction.InfoIconTitleTextActionViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.infoIconTitleTextAction.InfoIconTitleTextActionViewModel_Factory;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextAction;

public final class InfoIconTitleTextActionViewModelAssistedFactory_Impl implements
    InfoIconTitleTextActionViewModelAssistedFactory {
  /**
   * Injected through the constructor and final afterwards; each create call on this object goes
   * through this one delegate.
   */
  private final InfoIconTitleTextActionViewModel_Factory delegateFactory;

  public InfoIconTitleTextActionViewModelAssistedFactory_Impl(
      InfoIconTitleTextActionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final InfoIconTitleTextActionViewModel create(DAppInfoIconTitleTextAction component) {
    return delegateFactory.get((DAppInfoIconTitleTextAction) component);
  }
}
