/*
 * Builds an AppInnerFormBandViewModel for one AppInnerFormBand container. It pairs the container
 * with an AppInnerFormBandInteractor that wraps the mapper held in
 * AppInnerFormBandMapper.INSTANCE.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppInnerFormBandViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppInnerFormBandInteractor;
import com.quavodex.ses.scspt.domain.mapper.AppInnerFormBandMapper;
import com.quavodex.ses.scspt.layout.components.innerFormBand.AppInnerFormBandViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand;

class AppInnerFormBandViewModelFactoryImpl implements
    AppInnerFormBandViewModelAssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public AppInnerFormBandViewModelFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Each call constructs a new interactor. Every interactor receives whatever object the static
   * INSTANCE field holds at call time, whereas the data-label and label factories construct their
   * mappers with new.
   */
  @Override
  public final AppInnerFormBandViewModel create(AppInnerFormBand container) {
    AppInnerFormBandMapper appInnerFormBandMapper = AppInnerFormBandMapper.INSTANCE;
    AppInnerFormBandInteractor appInnerFormBandInteractor = new AppInnerFormBandInteractor(appInnerFormBandMapper);
    return new AppInnerFormBandViewModel(container, appInnerFormBandInteractor);
  }
}
