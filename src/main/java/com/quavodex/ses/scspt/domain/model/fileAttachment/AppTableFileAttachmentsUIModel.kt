/*
 * Groups what a file-attachment table shows: a title, a dashed outline, optional paddings and
 * margins, its rows, an optional add button and a status message holder.
 */
package com.quavodex.ses.scspt.domain.model.fileAttachment

import androidx.annotation.DimenRes
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.LinePatternModel
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.domain.model.TextModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.ui.compose.ImmutableList

data class AppTableFileAttachmentsUIModel @JvmOverloads constructor(
    val title: TextModel,
    val dashedRect: LinePatternModel.Dashed,
    @DimenRes
    val dashedRectCornerRadius: Int = R.dimen.text2,
    val paddings: SpacingModel?,
    val margins: SpacingModel?,
    val children: ImmutableList<AppTableRowFileAttachment>,
    val addButton: AppButton?,
    val messageSupport: AppStatusMessageSupport
)
