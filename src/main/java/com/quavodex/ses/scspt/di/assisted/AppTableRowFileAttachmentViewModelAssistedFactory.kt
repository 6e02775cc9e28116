package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableRowFileAttachmentViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableRowFileAttachmentViewModel from the AppTableRowFileAttachment given at runtime.
 */
interface AppTableRowFileAttachmentViewModelAssistedFactory : AssistedFactoryViewModel<AppTableRowFileAttachment, AppTableRowFileAttachmentViewModel>
