/*
 * Assembles a DataManagerProviderImpl from the application status, the offline and online form
 * data managers, and six offline-form controllers. All nine providers are raw types, so the
 * constructor accepts them in any order; get() resolves each in the listed order and casts it, and
 * a provider passed in the wrong slot shows up only there, as a ClassCastException.
 */
package com.quavodex.ses.scspt.backend;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterController;
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController;
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;
import com.quavodex.ses.scspt.backend.offlineForm.GenericOfflineController;
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsCostCentreController;
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsTimeController;
import com.quavodex.ses.scspt.core.IApplicationStatus;

/**
 * Holds no state besides the providers, so one factory can build any number of
 * DataManagerProviderImpl instances, one per get() call.
 */
public final class DataManagerProviderImpl_Factory implements Factory {
  private Provider applicationStatusProvider;
  private Provider offlineFormDataManagerProvider;
  private Provider onlineFormDataManagerProvider;
  private Provider genericOfflineControllerProvider;
  private Provider clockTimeControllerProvider;
  private Provider bookCostCenterControllerProvider;
  private Provider frameAreaUserMenuControllerProvider;
  private Provider groupActionsTimeControllerProvider;
  private Provider groupActionsCostCentreControllerProvider;

  /**
   * Parameter order must match the casts in get(); for example, swapping the clock-time and
   * cost-center providers still compiles, but get() then casts a ClockTimeController to
   * BookCostCenterController and throws.
   */
  public DataManagerProviderImpl_Factory(Provider applicationStatusProvider,
      Provider offlineFormDataManagerProvider, Provider onlineFormDataManagerProvider,
      Provider genericOfflineControllerProvider, Provider clockTimeControllerProvider,
      Provider bookCostCenterControllerProvider, Provider frameAreaUserMenuControllerProvider,
      Provider groupActionsTimeControllerProvider, Provider groupActionsCostCentreControllerProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.offlineFormDataManagerProvider = offlineFormDataManagerProvider;
    this.onlineFormDataManagerProvider = onlineFormDataManagerProvider;
    this.genericOfflineControllerProvider = genericOfflineControllerProvider;
    this.clockTimeControllerProvider = clockTimeControllerProvider;
    this.bookCostCenterControllerProvider = bookCostCenterControllerProvider;
    this.frameAreaUserMenuControllerProvider = frameAreaUserMenuControllerProvider;
    this.groupActionsTimeControllerProvider = groupActionsTimeControllerProvider;
    this.groupActionsCostCentreControllerProvider = groupActionsCostCentreControllerProvider;
  }

  @Override
  public DataManagerProviderImpl get() {
    IApplicationStatus status = (IApplicationStatus) applicationStatusProvider.get();
    // The offline manager can itself pull in an online manager, since
    // OfflineFormDataManager_Factory takes one; whether that is the same object as the one fetched
    // on the next line depends on how onlineFormDataManagerProvider is bound.
    OfflineFormDataManager offlineManager = (OfflineFormDataManager) offlineFormDataManagerProvider.get();
    OnlineFormDataManager onlineManager = (OnlineFormDataManager) onlineFormDataManagerProvider.get();
    // The six controllers are resolved in constructor order and passed through unchanged; none is
    // checked for null here.
    GenericOfflineController genericController = (GenericOfflineController) genericOfflineControllerProvider.get();
    ClockTimeController clockTimeController = (ClockTimeController) clockTimeControllerProvider.get();
    BookCostCenterController bookCostCenterController = (BookCostCenterController) bookCostCenterControllerProvider.get();
    FrameAreaUserMenuController frameAreaUserMenuController = (FrameAreaUserMenuController) frameAreaUserMenuControllerProvider.get();
    GroupActionsTimeController groupActionsTimeController = (GroupActionsTimeController) groupActionsTimeControllerProvider.get();
    GroupActionsCostCentreController groupActionsCostCentreController = (GroupActionsCostCentreController) groupActionsCostCentreControllerProvider.get();
    return new DataManagerProviderImpl(status, offlineManager, onlineManager, genericController, clockTimeController,
        bookCostCenterController, frameAreaUserMenuController, groupActionsTimeController,
        groupActionsCostCentreController);
  }
}
