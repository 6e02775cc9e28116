/*
 * Builds an InfoEmployeeViewModel from a DAppInfoEmployee DTO by passing it to
 * InfoEmployeeViewModel_Factory.get and returning that view model unchanged.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.infoEmployee.InfoEmployeeViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.infoEmployee.InfoEmployeeViewModel_Factory;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee;

public final class InfoEmployeeViewModelAssistedFactory_Impl implements
    InfoEmployeeViewModelAssistedFactory {
  /**
   * Final and set once by the constructor, so it can't be replaced later; create relies on it
   * being non-null.
   */
  private final InfoEmployeeViewModel_Factory delegateFactory;

  public InfoEmployeeViewModelAssistedFactory_Impl(InfoEmployeeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final InfoEmployeeViewModel create(DAppInfoEmployee component) {
    return delegateFactory.get((DAppInfoEmployee) component);
  }
}
