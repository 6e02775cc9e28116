/*
 * Builds an AppPanelViewModel for one AppPanel container. A newly constructed AppPanelMapper and
 * an AppContainerRepository obtained from the SingletonCImpl behind switchingProvider are wrapped
 * together in a new AppPanelInteractor, and that interactor is handed to the view model.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.di.assisted.AppPanelViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppPanelInteractor;
import com.quavodex.ses.scspt.domain.mapper.AppPanelMapper;
import com.quavodex.ses.scspt.layout.components.appPanel.AppPanelViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel;

/**
 * Creates AppPanelViewModel.
 */
class AppPanelViewModelFactoryImpl implements AppPanelViewModelAssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public AppPanelViewModelFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppPanelViewModel create(AppPanel container) {
    DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl =
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider);
    AppPanelMapper appPanelMapper = new AppPanelMapper();
    // The repository is produced by createAppContainerRepository on the SingletonCImpl rather than
    // by a constructor in this class.
    AppContainerRepository appContainerRepository = singletonCImpl.createAppContainerRepository();
    // Mapper and interactor are new on every call, so each AppPanelViewModel gets its own pair
    // even when the same container is passed twice.
    AppPanelInteractor appPanelInteractor = new AppPanelInteractor(appPanelMapper, appContainerRepository);
    return new AppPanelViewModel(container, appPanelInteractor);
  }
}
