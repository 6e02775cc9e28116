/*
 * Creates an AppFileAttachmentViewModel for a single file attachment. Its interactor comes from
 * the singleton component's createAppFileAttachmentInteractor method, reached through the held
 * switching provider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppFileAttachmentViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppFileAttachmentViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$56 implements AppFileAttachmentViewModelAssistedFactory {
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$56(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppFileAttachmentViewModel create(AppFileAttachment container) {
    // Unlike the table-level attachment factories, which build interactors inline from a mapper,
    // this one leaves interactor construction to the component. Any dependencies that interactor
    // needs are therefore resolved there, once per create call.
    return new AppFileAttachmentViewModel((AppFileAttachment) container,
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createAppFileAttachmentInteractor(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
