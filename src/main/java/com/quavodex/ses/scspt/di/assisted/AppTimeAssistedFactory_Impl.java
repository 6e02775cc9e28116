package com.quavodex.ses.scspt.di.assisted;

import androidx.lifecycle.g0_2;

import com.quavodex.ses.scspt.layout.components.apptime.AppTimeViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime;

public final class AppTimeAssistedFactory_Impl implements AppTimeAssistedFactory {
  private final AppTimeViewModel_Factory delegateFactory;

  public AppTimeAssistedFactory_Impl(AppTimeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final g0_2 create(AppContainer component) {
    // The container must be an AppTime, otherwise the cast throws ClassCastException before the
    // delegate factory runs.
    return delegateFactory.get((AppTime) component);
  }
}
