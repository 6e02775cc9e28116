/*
 * Renders a history entry in a padded full-width column, showing an optional title, an optional
 * description and then every attachment, all read from a view model's state flow. By default the
 * view model is built by the provider factory found in the current composition, and each new state
 * value recomposes the column.
 */
package com.quavodex.ses.scspt.layout.components.infoHistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

class InfoHistoryComponent() {
    /**
     * The test ids set below let UI tests find the container, title, description and attachments
     * layout.
     */
    @Composable
    fun CreateInfoHistory(
        modifier: Modifier = Modifier,
        viewModel: InfoHistoryViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
    ) {
        // The delegate reads the current state and subscribes to it, so any new value from the
        // flow recomposes this function.
        val info by viewModel.state.collectAsState()
        Column(
            modifier
                .testId("infoHistoryContainer")
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen.spacingSmall),
                    bottom = dimensionResource(R.dimen.spacingSmall)
                ),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Blank or whitespace-only titles are skipped entirely, so no empty Text or its
            // padding takes up space.
            info.title.takeIf { it.isNotBlank() }?.let {
                Text(
                    it,
                    Modifier
                        .testId("title")
                        .padding(
                            start = dimensionResource(R.dimen.spacingSmall),
                            end = dimensionResource(R.dimen.spacingSmall)
                        ),
                    color = colorResource(R.color.colorNeutral70),
                    style = FontSmallDetail()
                )
            }
            // Unlike the title, the description gets vertical spacing above and below, and it is
            // likewise left out when blank.
            info.desc.takeIf { it.isNotBlank() }?.let {
                Text(
                    it,
                    Modifier
                        .testId("desc")
                        .padding(
                            start = dimensionResource(R.dimen.spacingSmall),
                            end = dimensionResource(R.dimen.spacingSmall),
                            top = dimensionResource(R.dimen.spacingMiddle),
                            bottom = dimensionResource(R.dimen.spacingMiddle)
                        ),
                    color = colorResource(R.color.colorNeutral40),
                    style = FontTextDefault()

                )
            }
            // This inner column is emitted even when there are no attachments, and then it adds
            // only its horizontal padding.
            Column(
                Modifier
                    .padding(
                        start = dimensionResource(R.dimen.spacingSmall),
                        end = dimensionResource(R.dimen.spacingSmall)
                    )
                    .testId("attachmentsLayout"),
                Arrangement.Top, Alignment.Start
            ) {
                // Attachments are rendered in list order, each through its own asComposable
                // extension.
                info.attachments.forEach {
                    it.asComposable()
                }
            }
        }
    }
}
