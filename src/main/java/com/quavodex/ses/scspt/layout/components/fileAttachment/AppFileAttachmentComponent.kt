/*
 * Renders a clickable file-attachment row. The row shows an icon, or a small progress spinner
 * while the model has no source, followed by the underlined file name. CreateComponent gets a view
 * model keyed by uuid from the factory supplied through composition. It collects that view model's
 * state and passes it, with the click handler, to CreateFileAttachment. CreateFileAttachment holds
 * no state of its own and can be driven directly with any model and callback.
 */
package com.quavodex.ses.scspt.layout.components.fileAttachment

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.fileAttachment.AppFileAttachmentUIModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskText
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.util.MiddleEllipsisText

class AppFileAttachmentComponent {

    /**
     * The spinner uses the same size and end padding as the attachment icon, so the row keeps its
     * layout while loading.
     */
    @Composable
    private fun ShowDownloadAnimation() {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.spacing_xxxs))
                .size(dimensionResource(R.dimen.spacing_xxs)),
            color = colorResource(R.color.colorPrimary),
        )
    }

    /**
     * The uuid is the view model key, so each attachment gets its own instance, while repeated
     * uuids under the same owner share one.
     */
    @Composable
    fun CreateComponent(
        modifier: Modifier = Modifier,
        uuid: String,
        viewModel: AppFileAttachmentViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel(
                key = uuid,
                factory = LocalViewModelProviderFactory.current,
            ),
    ) {

        // Each new state emission recomposes this function with the updated model.
        val model: AppFileAttachmentUIModel by viewModel.state.collectAsState()

        CreateFileAttachment(
            modifier = modifier,
            model = model,
            callback = viewModel::onClick
        )
    }

    @Composable
    fun CreateFileAttachment(
        modifier: Modifier,
        model: AppFileAttachmentUIModel,
        callback: Function0<Unit>
    ) =
        Row(
            modifier = modifier
                .testId("attachment")
                .clickable(onClick = { callback() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null or empty source shows the spinner instead of the icon; a present source with
            // a null icon shows nothing in this slot.
            if (!model.source.isNullOrEmpty()) {
                model.icon?.let {
                    FontIcon(
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.spacing_xxxs)),
                        iconName = it,
                        tint = colorResource(model.iconColor),
                        size = dimensionResource(R.dimen.spacing_xxs),
                        testId = "attachment_icon",
                    )
                }
            } else {
                ShowDownloadAnimation()
            }
            // When text is null, the name box is left out entirely.
            model.text?.let {
                Box(
                    modifier = Modifier
                        .testId("attachment_name")
                        .widthIn(min = dimensionResource(R.dimen.spacing_xxs_minus))
                ) {
                    // The name is shown underlined, in at most two lines, in the model's text
                    // colour.
                    MiddleEllipsisText(
                        text = it,
                        color = colorResource(model.textColor),
                        maxLines = 2,
                        style = FontButtonTaskText(true).copy(textDecoration = TextDecoration.Underline)
                    )
                }
            }
        }
}
