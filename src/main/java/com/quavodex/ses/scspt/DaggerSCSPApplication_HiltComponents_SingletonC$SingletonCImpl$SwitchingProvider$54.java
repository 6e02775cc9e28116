/*
 * Creates an AppTableFileAttachmentsViewModel for a file-attachments table. It wires in an
 * interactor built around the shared AppTableFileAttachmentsMapper.INSTANCE, without consulting
 * the singleton component.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTableFileAttachmentsViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.fileAttachment.AppTableFileAttachmentsInteractor;
import com.quavodex.ses.scspt.domain.mapper.fileAttachment.AppTableFileAttachmentsMapper;
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$54 implements AppTableFileAttachmentsViewModelAssistedFactory {
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$54(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppTableFileAttachmentsViewModel create(AppTableFileAttachments container) {
    // The interactor is built fresh for each view model
    AppTableFileAttachmentsMapper mapper = AppTableFileAttachmentsMapper.INSTANCE;
    // Only the interactor is per call. The mapper it wraps is the single static INSTANCE, so every
    // interactor made here shares one mapper object.
    AppTableFileAttachmentsInteractor interactor = new AppTableFileAttachmentsInteractor(mapper);
    // The container is passed to the view model exactly as received, with no null check.
    return new AppTableFileAttachmentsViewModel((AppTableFileAttachments) container, interactor);
  }
}
