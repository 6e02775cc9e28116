/*
 * Lays out a portrait row in which the main scaffold fills one weighted box. While the bottom
 * sheet container is Creating or Showing, a second, equally weighted box holds a rounded, elevated
 * card with the sheet content. The row itself takes weight 1 in the parent column. Once the card
 * is composed, BottomSheetContent moves a Creating container to Showing and shows the sheet, and
 * the Showing state keeps this pane laid out on later passes.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.model.nextState
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.StablePair
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.CreatePortraitScaffoldColumnContent(
    paddingValues: PaddingValues,
    scaffold: @Composable (PaddingValues?, StablePair<Boolean>, TopBarConfig, Color) -> Unit,
    scaffoldParameters: StablePair<Boolean>,
    topBarConfig: TopBarConfig,
    backgroundColor: Color,
    bottomSheetContent: MutableState<AppContainer?>,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    scope: CoroutineScope,
) = Row(
    modifier = Modifier.weight(1f)
) {
    // With the details pane absent, this box gets the whole row; with it present, both boxes split
    // the width half and half.
    Box(modifier = Modifier.weight(1f, true).fillMaxSize()) {
        scaffold(paddingValues, scaffoldParameters, topBarConfig, backgroundColor)
    }
    // The details pane is only laid out while a bottom sheet is being created or shown
    if (bottomSheetContent.value?.nextState == BottomSheetStatus.Creating ||
        bottomSheetContent.value?.nextState == BottomSheetStatus.Showing
    ) {
        // Padding from paddingValues is applied here as a modifier, while the scaffold box passes
        // the same values on as an argument instead.
        Box(modifier = Modifier.weight(1f, true).fillMaxSize().padding(paddingValues)) {
            Card(
                modifier = Modifier.testId("calendarDetailsList"),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.sheet_top_corner),
                    topEnd = dimensionResource(R.dimen.sheet_top_corner)
                ),
                elevation = CardDefaults.cardElevation(8.dp),
            ) {
                // Card content runs in a ColumnScope, which is the receiver BottomSheetContent
                // extends.
                BottomSheetContent(bottomSheetContent, bottomSheetScaffoldState, scope)
            }
        }
    }
}
