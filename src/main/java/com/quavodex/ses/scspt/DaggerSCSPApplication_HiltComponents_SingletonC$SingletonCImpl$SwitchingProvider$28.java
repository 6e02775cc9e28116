/*
 * Implements AppChoiceItemViewModel.AppChoiceItemViewModelFactory, the same factory interface the
 * select-one factory fetches from SingletonCImpl. Each create wraps an AppChoiceItem with an
 * AppChoiceItemInteractor and an InfoIconTitleTextViewModel.InfoIconTitleTextFactory, both taken
 * from SingletonCImpl providers.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.domain.interactor.AppChoiceItemInteractor;
import com.quavodex.ses.scspt.layout.components.appChoiceItem.AppChoiceItemViewModel;
import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$28 implements AppChoiceItemViewModel.AppChoiceItemViewModelFactory {
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$28(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override // com.quavodex.ses.scspt.layout.components.appChoiceItem.AppChoiceItemViewModel.AppChoiceItemViewModelFactory
    public final AppChoiceItemViewModel create(AppChoiceItem appChoiceItem) {
        // The item is passed uncast and unchecked. Both collaborators are cast to their
        // constructor types, so a provider yielding another type throws ClassCastException here
        // before any view model exists.
        return new AppChoiceItemViewModel(appChoiceItem, (AppChoiceItemInteractor) SingletonCImpl.getAppChoiceItemInteractorProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (InfoIconTitleTextViewModel.InfoIconTitleTextFactory) SingletonCImpl.getInfoIconTitleTextFactoryProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
