/*
 * Turns a DAppInfoIconTitleText DTO into an InfoIconTitleTextViewModel by passing it to
 * InfoIconTitleTextViewModel_Factory.get and returning that result as is.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextViewModel_Factory;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText;

public final class InfoIconTitleTextViewModelAssistedFactory_Impl implements
    InfoIconTitleTextViewModelAssistedFactory {
  private final InfoIconTitleTextViewModel_Factory delegateFactory;

  public InfoIconTitleTextViewModelAssistedFactory_Impl(
      InfoIconTitleTextViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final InfoIconTitleTextViewModel create(DAppInfoIconTitleText component) {
    // The cast matches the declared parameter type, so it never throws ClassCastException; a null
    // component is handed to get as null.
    return delegateFactory.get((DAppInfoIconTitleText) component);
  }
}
