/*
 * Maps a file-attachments table DTO to its UI model. Most of the model is fixed layout: title
 * padding and font, a dashed border color, inner paddings and outer margins. Only the label, the
 * add button and the child rows come from the DTO. The DTO itself is also passed as
 * messageSupport.
 */
package com.quavodex.ses.scspt.domain.mapper.fileAttachment

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.LinePatternModel
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.domain.model.TextFont
import com.quavodex.ses.scspt.domain.model.TextModel
import com.quavodex.ses.scspt.domain.model.fileAttachment.AppTableFileAttachmentsUIModel
import com.quavodex.ses.scspt.domain.model.spacingOf
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.ui.compose.asImmutable

object AppTableFileAttachmentsMapper {
    fun toUiModel(appModel: AppTableFileAttachments) =
        AppTableFileAttachmentsUIModel(
            title =
                TextModel(
                    text = appModel.label.orEmpty(),
                    padding = SpacingModel.spacingOf(R.dimen.margin_big, R.dimen.margin_big),
                    font = TextFont.FontSmallDetail,
                ),
            dashedRect =
                LinePatternModel.Dashed(
                    color = R.color.MainTextDarkGray,
                ),
            paddings =
                SpacingModel(
                    start = R.dimen.margin,
                    end = R.dimen.margin,
                    top = R.dimen.margin_regular_450,
                    bottom = R.dimen.margin_regular_450,
                ),
            margins =
                SpacingModel(
                    top = R.dimen.margin_regular_500,
                    bottom = R.dimen.margin_regular_500,
                ),
            addButton = appModel.addButton,
            children =
                appModel
                    .children
                    .filterIsInstance<AppTableRowFileAttachment>()
                    .asImmutable(),
            messageSupport = appModel,
        )
}
