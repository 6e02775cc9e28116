/*
 * Builds an InfoIconTitleTextViewModel for one DAppInfoIconTitleText by assembling a chain. An
 * AppContainerInteractor feeds a new InfoIconTitleTextMapper, and that mapper, together with an
 * AppContainerRepository, feeds a new InfoIconTitleTextInteractor. An AppSelectOneInteractor is
 * added as the view model's third argument. The interactors and the repository come from create
 * methods on SingletonCImpl, and the factory interface implemented here is nested in
 * InfoIconTitleTextViewModel.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppSelectOneInteractor;
import com.quavodex.ses.scspt.domain.interactor.InfoIconTitleTextInteractor;
import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextMapper;
import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText;

class InfoIconTitleTextFactoryImpl implements InfoIconTitleTextViewModel.InfoIconTitleTextFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public InfoIconTitleTextFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final InfoIconTitleTextViewModel create(DAppInfoIconTitleText infoIconTitleText) {
    DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider);
    // Obtained first because the mapper's constructor takes it.
    AppContainerInteractor appContainerInteractor = singletonCImpl.createAppContainerInteractor();
    InfoIconTitleTextMapper infoIconTitleTextMapper =
        new InfoIconTitleTextMapper(appContainerInteractor);
    AppContainerRepository appContainerRepository = singletonCImpl.createAppContainerRepository();
    InfoIconTitleTextInteractor infoIconTitleTextInteractor =
        new InfoIconTitleTextInteractor(infoIconTitleTextMapper, appContainerRepository);
    // createAppSelectOneInteractor is called on a SingletonCImpl fetched through the same static
    // accessor and switchingProvider as above.
    AppSelectOneInteractor appSelectOneInteractor = DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider).createAppSelectOneInteractor();
    return new InfoIconTitleTextViewModel(infoIconTitleText, infoIconTitleTextInteractor, appSelectOneInteractor);
  }
}
