/*
 * Draws an empty-list placeholder of optional icon, title and text, centered horizontally, only
 * when empty info is given. In portrait with a sheet state, the column fills the height and gets
 * equal top and bottom padding from the sheet position and the measured height. Otherwise it wraps
 * its content. A preview supplies the composition locals and sample data.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quavodex.ses.scspt.layout.components.compose.style

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.LocalAppContainerFactory
import com.quavodex.ses.scspt.layout.rememberPreviewAppContainerFactory
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.compose.FontIcon

/** Maps the sheet's state to a percentage between 0 and 100, held as a Dp value. */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun verticalTopPaddingAsState(sheetState: SheetState? = null): State<Dp> {
    // Without a sheet the factor is zero, so the caller's padding is zero too.
    if (sheetState == null) {
        return mutableStateOf(0.dp)
    }

    // requireOffset throws if the offset is not yet known. The pixel offset is divided by 100, so
    // an offset of 200 gives a position of 2.
    val offset: Float = sheetState.requireOffset()
    val maxOffset = 0f
    val minOffset = 100f
    val position = (offset - maxOffset) / (minOffset - maxOffset)

    val currentState = sheetState.currentValue
    val anchor = sheetState.targetValue

    // A new, unremembered state is built from the values read now, so the result is recomputed on
    // each recomposition.
    return mutableStateOf(
        when {
            // Settled sheets give fixed values: hidden gives 0 and expanded gives 100. Any pair
            // not listed, such as partially expanded at rest, falls to 50.
            anchor == SheetValue.Hidden && currentState == SheetValue.Hidden -> 0
            anchor == SheetValue.Expanded && currentState == SheetValue.Expanded -> 100
            // Moving from expanded toward partially expanded adds half the position to 50:
            // position 2 gives 51. Fractions are truncated by toInt.
            anchor == SheetValue.PartiallyExpanded && currentState == SheetValue.Expanded ->
                (50 + (position / 2))

            // Moving from partially expanded toward expanded subtracts half the position from 100:
            // position 2 gives 99.
            anchor == SheetValue.Expanded && currentState == SheetValue.PartiallyExpanded ->
                (100 - (position / 2))

            else -> 50
        }.toInt().dp,
    )
}

@Composable
fun StateEmptyListMobile(
    modifier: Modifier = Modifier,
    emptyView: DAppTableEmptyInfo? = null,
    state: SheetState? = null,
) {
    val verticalTopPadding by verticalTopPaddingAsState(state)
    // Measured height in pixels. It starts at 0, so padding is zero until onSizeChanged stores a
    // size and triggers recomposition.
    val totalHeight = remember { mutableStateOf(0) }

    // A third of the height, scaled by the factor as a percent: 900 px at density 3 is 300 dp, a
    // third is 100 dp, and a factor of 51 gives 51 dp.
    val maxHeight =
        with(LocalDensity.current) { totalHeight.value.toDp() / 3 * verticalTopPadding.value / 100 }

    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    // With no empty info nothing is drawn.
    if (emptyView != null) {
        Box(contentAlignment = Alignment.TopCenter) {
            Column(
                modifier =
                modifier
                    .onSizeChanged { totalHeight.value = it.height }
                    .then(
                        if (isPortrait && state != null) {
                            Modifier
                                .fillMaxHeight()
                                .padding(vertical = maxHeight)
                        } else {
                            Modifier.wrapContentSize()
                        },
                    ),
                verticalArrangement =
                if (isPortrait) {
                    Arrangement.Top
                } else {
                    Arrangement.Center
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                emptyView.icon?.let {
                    FontIcon(
                        modifier =
                        Modifier.padding(
                            bottom = dimensionResource(id = R.dimen.margin_medium),
                        ),
                        iconName = it,
                        tint = colorResource(id = R.color.app_icon_grey_color),
                        size = dimensionResource(id = R.dimen.app_empty_list_icon_size),
                    )
                }
                emptyView.title?.let {
                    Text(
                        modifier =
                        Modifier.padding(
                            bottom = dimensionResource(id = R.dimen.margin_tiny),
                        ),
                        textAlign = TextAlign.Center,
                        text = it,
                        style = FontTitleRegular(),
                    )
                }
                emptyView.text?.let {
                    Text(
                        textAlign = TextAlign.Center,
                        text = it,
                        style = FontSmallDetailEmph(),
                    )
                }
            }
        }
    }
}

/**
 * Provides an app container factory and icon font manager, then shows sample data with no sheet
 * state, so the wrap-content layout is used.
 */
@Composable
internal fun StateEmptyListMobilePreview() {
    CompositionLocalProvider(
        LocalAppContainerFactory provides rememberPreviewAppContainerFactory { _, _ -> },
        LocalIconFontManager provides IconFontManager(LocalContext.current),
    ) {
        val preview =
            DAppTableEmptyInfo().apply {
                title = "No data"
                text = "No data found"
                icon = "ICON_AQUARIUM"
                iconColor = "#AAAAAA"
            }
        StateEmptyListMobile(Modifier, preview)
    }
}
