/*
 * Creates an AppTableRowFileAttachmentViewModel for one attachment row. It builds an interactor
 * around the shared AppTableRowFileAttachmentMapper.INSTANCE, without consulting the singleton
 * component.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTableRowFileAttachmentViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.fileAttachment.AppTableRowFileAttachmentInteractor;
import com.quavodex.ses.scspt.domain.mapper.fileAttachment.AppTableRowFileAttachmentMapper;
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableRowFileAttachmentViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$55 implements AppTableRowFileAttachmentViewModelAssistedFactory {
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$55(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppTableRowFileAttachmentViewModel create(AppTableRowFileAttachment container) {
    // The interactor is built fresh for each view model
    AppTableRowFileAttachmentMapper mapper = AppTableRowFileAttachmentMapper.INSTANCE;
    // A new interactor is made per call. Every one of them wraps the same static mapper INSTANCE,
    // so the mapper is shared across all view models made here.
    AppTableRowFileAttachmentInteractor interactor = new AppTableRowFileAttachmentInteractor(mapper);
    // The row container is forwarded without a null check, so whatever the caller passes,
    // including null, reaches the view model constructor.
    return new AppTableRowFileAttachmentViewModel((AppTableRowFileAttachment) container, interactor);
  }
}
