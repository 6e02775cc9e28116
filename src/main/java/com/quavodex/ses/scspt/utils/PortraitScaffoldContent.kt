/*
 * Lays out the body of the portrait scaffold. The caller's content goes in a weighted row, and a
 * spacer that follows the bottom sheet may sit beside it; a card below the row can hold the sheet
 * content or the empty view. The two extras depend on scaffoldParameters.second in opposite ways:
 * false allows the side spacer (not on tablets), and true allows the stacked card. The inputs are
 * Compose State read during composition, so the layout recomposes when visibility, sheet content
 * or empty info change.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.compose.StablePair
import com.quavodex.ses.scspt.ui.compose.currentFraction

@OptIn(ExperimentalMaterial3Api::class)
class PortraitScaffoldContent(
    private val scaffoldParameters: StablePair<Boolean>,
    private val backgroundColor: Color,
    private val isTablet: Boolean,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val content: @Composable (PaddingValues) -> Unit,
    private val bottomSheetVisibility: State<Boolean>,
    private val bottomSheetContent: State<AppContainer?>,
    private val emptyView: State<DAppTableEmptyInfo>,

    ) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier.padding(paddingValues)) {
            Row(modifier = Modifier.weight(1F).fillMaxWidth()) {
                Box(modifier = Modifier.background(backgroundColor).weight(1F)) {
                    // The content gets zero padding because the scaffold padding is already
                    // applied to the Column.
                    content(PaddingValues(0.dp))
                }

                // The spacer is added only when the sheet is visible, second is false and the
                // device is not a tablet. Its width is half the sheet's currentFraction of the
                // row: a fraction of 0.6 takes 30% of the width. The 56.dp bottom padding applies
                // only at exactly 1F, so it appears at full expansion instead of growing with the
                // sheet.
                if (bottomSheetVisibility.value && !scaffoldParameters.second && !isTablet) {
                    val currentFraction = bottomSheetScaffoldState.bottomSheetState.currentFraction
                    // Reserves room beside the content while the bottom sheet is shown
                    Spacer(
                        modifier = Modifier
                            .padding(bottom = 56.dp * (currentFraction.takeIf { it == 1F } ?: 0F))
                            .fillMaxWidth(bottomSheetScaffoldState.bottomSheetState.currentFraction * 0.5F)
                    )
                }
            }

            // The card shows when second is set and either the sheet is visible with content or
            // the empty info has text. A hidden sheet with empty text still shows the card.
            // weight(1F) on both the row and the card splits the column height equally between
            // them.
            if (scaffoldParameters.second && ((bottomSheetContent.value != null && bottomSheetVisibility.value) || emptyView.value.text != null)) {
                Card(
                    modifier = Modifier.weight(1F).fillMaxWidth(),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.default_extra_small_padding),
                        topEnd = dimensionResource(id = R.dimen.default_extra_small_padding)
                    ),
                    colors = CardDefaults.cardColors()
                        .copy(containerColor = colorResource(id = R.color.bottom_navigation_gradient_start_color)),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                ) {
                    ScaffoldBottomSheetLambda(
                        bottomSheetContent = bottomSheetContent,
                        bottomSheetVisibility = bottomSheetVisibility,
                        emptyView = emptyView
                    )()
                }
            }
        }
    }
}
