/*
 * Produces an AppTimeOfDayViewModel for an AppTimeOfDay DTO by calling get on the wrapped
 * AppTimeOfDayViewModel_Factory with that DTO and returning the result.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.time.ofday.AppTimeOfDayViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.time.ofday.AppTimeOfDayViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay;

public final class AppTimeOfDayAssistedFactory_Impl implements AppTimeOfDayAssistedFactory {
  /**
   * Held for the object's whole life; the constructor is the only place it is set.
   */
  private final AppTimeOfDayViewModel_Factory delegateFactory;

  public AppTimeOfDayAssistedFactory_Impl(AppTimeOfDayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AppTimeOfDayViewModel create(AppTimeOfDay component) {
    return delegateFactory.get((AppTimeOfDay) component);
  }
}
