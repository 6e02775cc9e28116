/*
 * Creates an AppTimeViewModel from an AppTime DTO by delegating to AppTimeViewModel_Factory.get
 * and returning its result unchanged.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.apptime.AppTimeViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.apptime.AppTimeViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime;

public final class AppTimeAssistedFactory_Impl implements AppTimeAssistedFactory {
  /**
   * Final and assigned once, so the delegate can't be swapped after construction, and every create
   * call reaches the same factory.
   */
  private final AppTimeViewModel_Factory delegateFactory;

  public AppTimeAssistedFactory_Impl(AppTimeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AppTimeViewModel create(AppTime component) {
    return delegateFactory.get((AppTime) component);
  }
}
