package com.quavodex.ses.scspt.di.assisted;

import androidx.lifecycle.g0_2;

import com.quavodex.ses.scspt.layout.components.infoEmployee.InfoEmployeeViewModel_Factory;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee;

public final class InfoEmployeeViewModelAssistedFactory_Impl implements
    InfoEmployeeViewModelAssistedFactory {
  private final InfoEmployeeViewModel_Factory delegateFactory;

  public InfoEmployeeViewModelAssistedFactory_Impl(InfoEmployeeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final g0_2 create(DAppInfoElement component) {
    // The info element must be a DAppInfoEmployee; any other DAppInfoElement subtype throws
    // ClassCastException at this cast.
    return delegateFactory.get((DAppInfoEmployee) component);
  }
}
