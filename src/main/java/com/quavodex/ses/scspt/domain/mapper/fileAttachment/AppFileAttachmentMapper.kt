/*
 * Builds the UI model for one file attachment from its DTO, deriving the text color, icon, icon
 * color and an uploaded flag. The injected ColorResources resolves the DTO's icon color name to a
 * resource id. The UPLOAD_FAILED technical attribute is read in two places, once for the text
 * color and once for the icon, so a failed upload shows both the negative color and the error
 * icon.
 */
package com.quavodex.ses.scspt.domain.mapper.fileAttachment

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.fileAttachment.AppFileAttachmentUIModel
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.ui.util.ColorResources

class AppFileAttachmentMapper(
    private val colorResources: ColorResources,
) {
    fun toUiModel(appFileAttachment: AppFileAttachment): AppFileAttachmentUIModel {
        val text = appFileAttachment.text
        // Checks run in order: a NEGATIVE_VALUE style wins first. With no status messages, a
        // missing source gives low contrast, a failed upload gives negative, and anything else
        // gives low priority. Any status message gives negative. Example: no style, no messages,
        // source present, UPLOAD_FAILED true gives MainTextNegativeValue.
        val colorRes =
            when {
                UiUtils.hasStyle(appFileAttachment.styles, UiUtils.Style.NEGATIVE_VALUE) -> R.color.MainTextNegativeValue
                appFileAttachment.statusMessages.isEmpty() ->
                    when {
                        appFileAttachment.source.isNullOrEmpty() -> R.color.MainTextLowContrast
                        // The safe cast means a missing key or a non-Boolean value counts as not
                        // failed.
                        appFileAttachment.technicalAttributes[
                            UPLOAD_FAILED,
                        ] as? Boolean == true -> R.color.MainTextNegativeValue
                        else -> R.color.MainTextLowPriority
                    }
                else -> R.color.MainTextNegativeValue
            }
        val icon =
            when {
                appFileAttachment.technicalAttributes[UPLOAD_FAILED] as? Boolean == true -> "ICON_ERROR"
                else -> appFileAttachment.icon
            }
        // When the DTO has no icon color, the default icon color resource is used.
        val iconColor =
            appFileAttachment
                .iconColor
                ?.let(colorResources::resolveColorId)
                ?: R.color.icon_default_color
        // The attachment counts as uploaded when its grandparent is an attachments table; a null
        // parent gives false.
        val isUploaded = appFileAttachment.parent?.parent is AppTableFileAttachments
        val source = appFileAttachment.source
        return AppFileAttachmentUIModel(colorRes, iconColor, text, icon, source, isUploaded)
    }

    private companion object {
        const val UPLOAD_FAILED = "UPLOAD_FAILED"
    }
}
