/*
 * Shows one table-row key figure. The composable looks up a view model keyed by uuid, collects its
 * UI model state and passes the icon color, the text and the text color to a stateless row that
 * draws them. The row draws a tinted icon only when an icon color is present, then a single line
 * of text.
 */
package com.quavodex.ses.scspt.layout.components.apptablerowkeyfigure

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.mapper.TableRowKeyFigureUIModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.ui.compose.iconResource
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

/**
 * The uuid is the view model key, so each distinct uuid gets its own instance from the factory in
 * LocalViewModelProviderFactory. Calls with the same uuid under one owner share an instance.
 */
@Composable
fun AppTableRowKeyFigureComponent(
    modifier: Modifier = Modifier,
    uuid: String,
    viewModel: AppTableRowKeyFigureViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    val uiModel: TableRowKeyFigureUIModel by viewModel.state.collectAsState()

    CreateAppTableRowKeyFigureContainer(
        keyFigureIconColor = uiModel.keyFigureIconColor,
        keyFigure = uiModel.keyFigure,
        keyFigureColor = uiModel.keyFigureColor,
        modifier = modifier
    )
}

@Composable
fun CreateAppTableRowKeyFigureContainer(
    keyFigureIconColor: Int?,
    keyFigure: String,
    keyFigureColor: Int,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the icon color is null the icon is left out, so the text starts at the row's edge.
        if (keyFigureIconColor != null) {
            // The size is set before the end padding, so the padding is taken from inside the
            // fixed icon size.
            Icon(
                bitmap = iconResource(name = "ICON_NEW_MOON"),
                contentDescription = "",
                modifier = modifier
                    .size(dimensionResource(R.dimen.app_icon_size))
                    .padding(end = dimensionResource(R.dimen.space_8)),
                tint = colorResource(keyFigureIconColor)
            )
        }

        // keyFigureColor is a color resource id that colorResource resolves. Long values are cut
        // to one line and end in an ellipsis.
        Text(
            text = keyFigure,
            color = colorResource(id = keyFigureColor),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FontTextHighlight()
        )
    }
}
