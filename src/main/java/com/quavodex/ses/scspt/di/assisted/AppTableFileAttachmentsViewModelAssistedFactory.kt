package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableFileAttachmentsViewModel from the AppTableFileAttachments given at runtime.
 */
interface AppTableFileAttachmentsViewModelAssistedFactory : AssistedFactoryViewModel<AppTableFileAttachments, AppTableFileAttachmentsViewModel>
