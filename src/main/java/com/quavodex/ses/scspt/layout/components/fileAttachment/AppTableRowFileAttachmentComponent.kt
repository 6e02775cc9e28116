/*
 * Draws one table row for a file attachment, with a delete button or a spinner at the end of the
 * row. The composable gets a view model keyed by the row's uuid from the factory in
 * LocalViewModelProviderFactory, collects its state, and redraws the row on each change.
 */
package com.quavodex.ses.scspt.layout.components.fileAttachment

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

class AppTableRowFileAttachmentComponent {

    /**
     * Keying the view model by uuid gives each row its own instance, so rows with the same uuid
     * would share state.
     */
    @Composable
    fun CreateComponent(
        modifier: Modifier,
        uuid: String,
        viewModel: AppTableRowFileAttachmentViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        )
    ) {
        // Collection pauses while the lifecycle is below STARTED and resumes after.
        val state by viewModel.state.collectAsStateWithLifecycle()

        Row(
            modifier = modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the attachment all the width left after the trailing control; if
            // fileAttachment is null, nothing is drawn in its place.
            state.fileAttachment?.asComposable(Modifier.weight(1f))

            // While downloading, a progress indicator replaces the delete button
            if (state.isDownloading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(id = R.dimen.icon_regular)),
                    color = colorResource(id = R.color.icon_default_color)
                )
            } else {
                // A null deleteButton leaves the row without a trailing control.
                state.deleteButton?.asComposable()
            }
        }
    }
}
