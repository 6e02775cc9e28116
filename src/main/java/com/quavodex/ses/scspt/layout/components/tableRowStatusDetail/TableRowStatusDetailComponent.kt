/*
 * Shows one status detail line as Compose text. A view model keyed by the row's uuid is taken from
 * the composition's provider factory, and its state is collected so the text and style follow each
 * emission.
 */
package com.quavodex.ses.scspt.layout.components.tableRowStatusDetail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.TableRowStatusDetailStyle
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

class TableRowStatusDetailComponent {
    /**
     * Passing uuid as the key gives each row its own view model instance in the same owner, so
     * rows don't share state.
     */
    @Composable
    fun CreateTableRowStatusDetail(
        modifier: Modifier,
        uuid: String,
        viewModel: TableRowStatusDetailViewModel =
            viewModel(
                key = uuid,
                factory = LocalViewModelProviderFactory.current,
            ),
    ) {
        val state by viewModel.state.collectAsState()

        Text(
            text = state.text,
            modifier = modifier,
            style =
                if (state.style == TableRowStatusDetailStyle.NORMAL) {
                    FontSmallDetail()
                } else {
                    // Any style other than NORMAL uses the small detail font with the error color
                    // merged over it, so only the color changes.
                    FontSmallDetail().merge(TextStyle(color = colorResource(R.color.colorError)))
                },
        )
    }
}
