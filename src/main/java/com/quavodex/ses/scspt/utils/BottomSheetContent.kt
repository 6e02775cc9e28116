/*
 * Draws the bottom sheet's content in a full-size Column with the surface background. The first
 * time a container in the Creating state is composed, it marks the container Showing and asks the
 * scaffold's sheet to show. A null value leaves only the coloured Column.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.model.nextState
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.BottomSheetContent(
    bottomSheetContent: MutableState<AppContainer?>,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    scope: CoroutineScope,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .fillMaxWidth()
        .background(colorResource(R.color.surface_background), RectangleShape)
) {
    bottomSheetContent.value?.apply {
        this.asComposable()
        // Switching Creating to Showing here means later recompositions skip this block, so the
        // show request and the log run once per container.
        if (nextState == BottomSheetStatus.Creating) {
            nextState = BottomSheetStatus.Showing
            val bState = bottomSheetScaffoldState.bottomSheetState
            // Launching is skipped when the sheet is already visible; show suspends, so it runs in
            // the given scope rather than in composition.
            if (bState.isVisible.not()) {
                scope.launch { showBottomSheet(bState) }
            }
            Timber.d("Bottom sheet show $uuid")
        }
    }
}
