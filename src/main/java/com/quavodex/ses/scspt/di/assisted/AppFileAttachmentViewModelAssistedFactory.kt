/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppFileAttachment and
 * AppFileAttachmentViewModel, with no further members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.fileAttachment.AppFileAttachmentViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppFileAttachmentViewModelAssistedFactory :
    AssistedFactoryViewModel<AppFileAttachment, AppFileAttachmentViewModel>
