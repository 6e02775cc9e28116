package com.quavodex.ses.scspt.di.assisted;

import androidx.lifecycle.g0_2;

import com.quavodex.ses.scspt.layout.components.table.AppTableViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable;

public final class AppTableViewModelAssistedFactory_Impl implements
    AppTableViewModelAssistedFactory {
  private final AppTableViewModel_Factory delegateFactory;

  public AppTableViewModelAssistedFactory_Impl(AppTableViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final g0_2 create(AppContainer component) {
    // Throws ClassCastException unless the container is an AppTable; the delegate factory receives
    // only that subtype.
    return delegateFactory.get((AppTable) component);
  }
}
