/*
 * Builds a TableStatusGroupViewModel for a given AppTableStatusGroup by passing the DTO straight
 * to a TableStatusGroupViewModel_Factory and returning whatever its get call yields.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.statusGroup.TableStatusGroupViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.statusGroup.TableStatusGroupViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup;

public final class AppTableStatusGroupAssistedFactory_Impl implements AppTableStatusGroupAssistedFactory {
  /**
   * Supplied once through the constructor and final afterwards, so each create call uses the same
   * delegate.
   */
  private final TableStatusGroupViewModel_Factory delegateFactory;

  public AppTableStatusGroupAssistedFactory_Impl(TableStatusGroupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final TableStatusGroupViewModel create(AppTableStatusGroup component) {
    return delegateFactory.get((AppTableStatusGroup) component);
  }
}
