/*
 * Builds AppTimeOfDayIntervalViewModel instances from AppTimeOfDayInterval DTOs by handing each
 * DTO to AppTimeOfDayIntervalViewModel_Factory.get; the factory object passed to the constructor
 * is the only state kept.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.time.ofdayinterval.AppTimeOfDayIntervalViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.time.ofdayinterval.AppTimeOfDayIntervalViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval;

public final class AppTimeOfDayIntervalViewModelAssistedFactory_Impl implements
    AppTimeOfDayIntervalViewModelAssistedFactory {
  private final AppTimeOfDayIntervalViewModel_Factory delegateFactory;

  public AppTimeOfDayIntervalViewModelAssistedFactory_Impl(
      AppTimeOfDayIntervalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AppTimeOfDayIntervalViewModel create(AppTimeOfDayInterval component) {
    // Casting to the parameter's declared type changes nothing at runtime and cannot throw; null
    // passes through as null.
    return delegateFactory.get((AppTimeOfDayInterval) component);
  }
}
