/*
 * Builds AppTableRowStatusDetailsViewModel objects for an AppTableRowDetailsBand, injecting a
 * DataManagerProvider, an AppContainerDecorator, an application status and a ToolbarInteractor.
 * Four javax.inject.Provider fields hold these dependencies from construction until get, which
 * resolves each one and forwards them to newInstance.
 */
package com.quavodex.ses.scspt.layout.components.tableRowDetails;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand;

public final class AppTableRowStatusDetailsViewModel_Factory {
  private final Provider dataManagerProvider;

  /**
   * Supplies an AppContainerDecorator, whatever the field name says, because get casts its result
   * to that type.
   */
  private final Provider appContainersManagerProvider;

  /**
   * Its result is cast to the IApplicationStatus interface rather than a concrete class, so any
   * bound implementation of that interface is accepted.
   */
  private final Provider applicationStatusProvider;

  private final Provider toolbarInteractorProvider;

  public AppTableRowStatusDetailsViewModel_Factory(
      Provider dataManagerProvider,
      Provider appContainersManagerProvider,
      Provider applicationStatusProvider,
      Provider toolbarInteractorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.toolbarInteractorProvider = toolbarInteractorProvider;
  }

  public AppTableRowStatusDetailsViewModel get(AppTableRowDetailsBand band) {
    // Providers are resolved left to right in the order data manager, container decorator,
    // application status, toolbar, and a provider returning a mismatched type throws
    // ClassCastException here.
    return newInstance(band, (DataManagerProvider) dataManagerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (IApplicationStatus) applicationStatusProvider.get(), (ToolbarInteractor) toolbarInteractorProvider.get());
  }

  public static AppTableRowStatusDetailsViewModel_Factory create(
      Provider dataManagerProvider,
      Provider appContainersManagerProvider,
      Provider applicationStatusProvider,
      Provider toolbarInteractorProvider) {
    return new AppTableRowStatusDetailsViewModel_Factory(dataManagerProvider, appContainersManagerProvider, applicationStatusProvider, toolbarInteractorProvider);
  }

  /**
   * The parameter named dataManagerProvider is the resolved DataManagerProvider value, not a
   * javax.inject.Provider.
   */
  public static AppTableRowStatusDetailsViewModel newInstance(AppTableRowDetailsBand band,
      DataManagerProvider dataManagerProvider, AppContainerDecorator appContainersManager,
      IApplicationStatus applicationStatus, ToolbarInteractor toolbarInteractor) {
    return new AppTableRowStatusDetailsViewModel(band, dataManagerProvider, appContainersManager, applicationStatus, toolbarInteractor);
  }
}
