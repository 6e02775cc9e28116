/*
 * Maps a DAppInfoSimpleDayEntry DTO to an InfoElementSimpleDayViewModel through
 * InfoElementSimpleDayViewModel_Factory.get; the class name says SingleDay while the view model
 * and its factory say SimpleDay, so search for both when tracing this path.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.infoElementSimpleDay.InfoElementSimpleDayViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.infoElementSimpleDay.InfoElementSimpleDayViewModel_Factory;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry;

public final class InfoElementSingleDayViewModelAssistedFactory_Impl implements
    InfoElementSingleDayViewModelAssistedFactory {
  /**
   * Held from construction on; create passes every entry through this one delegate.
   */
  private final InfoElementSimpleDayViewModel_Factory delegateFactory;

  public InfoElementSingleDayViewModelAssistedFactory_Impl(
      InfoElementSimpleDayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final InfoElementSimpleDayViewModel create(DAppInfoSimpleDayEntry component) {
    return delegateFactory.get((DAppInfoSimpleDayEntry) component);
  }
}
