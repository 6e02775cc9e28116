/*
 * Turns an AppTable DTO into an AppTableViewModel by forwarding it to the generated
 * AppTableViewModel_Factory; no state beyond that delegate is kept.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.table.AppTableViewModel;
import androidx.lifecycle.ViewModel;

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
  public final AppTableViewModel create(AppTable component) {
    // The cast repeats the parameter's own type, so it never fails; a null table reaches get as
    // null.
    return delegateFactory.get((AppTable) component);
  }
}
