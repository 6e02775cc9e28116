/*
 * Builds the icon, title and text info view model for a DAppInfoIconTitleText. It assembles a new
 * mapper and a new interactor from objects the singleton component creates, and adds a select-one
 * interactor from the same component. The component is reached through the stored switching
 * provider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.InfoIconTitleTextViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.InfoIconTitleTextInteractor;
import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextMapper;
import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText;

class InfoIconTitleTextAssistedFactoryImpl implements InfoIconTitleTextViewModelAssistedFactory {
  /**
   * Read only inside create, where it becomes the SingletonCImpl that supplies every argument
   * other than the caller's DAppInfoIconTitleText.
   */
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public InfoIconTitleTextAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final InfoIconTitleTextViewModel create(DAppInfoIconTitleText assisted) {
    // The component is fetched once into a local for the mapper and the repository, and the third
    // constructor argument fetches it again through the same provider.
    SingletonCImpl singletonCImpl = SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider);
    // The mapper gets the app container interactor, and the interactor also gets the repository.
    return new InfoIconTitleTextViewModel(assisted,
        new InfoIconTitleTextInteractor(new InfoIconTitleTextMapper(singletonCImpl.createAppContainerInteractor()), singletonCImpl.createAppContainerRepository()),
        SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider).createAppSelectOneInteractor());
  }
}
