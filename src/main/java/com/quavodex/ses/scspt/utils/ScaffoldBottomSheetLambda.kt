/*
 * Draws the body of a bottom sheet. When container content is present and visibility is on, it
 * renders that content; otherwise it renders a centred empty-state block built from the empty
 * info. Reading the three State values inside the composable makes it recompose whenever any of
 * them changes. It also moves the container's state from Creating to Showing on the composition
 * that first renders it, and BottomSheetStateLambda checks for that Showing state when the sheet
 * is hidden.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.model.getNextState
import com.quavodex.ses.scspt.model.setNextState
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import timber.log.Timber

/**
 * Takes State holders rather than plain values so each invocation reads the current values.
 */
class ScaffoldBottomSheetLambda(
    private val bottomSheetContent: State<AppContainer?>,
    private val bottomSheetVisibility: State<Boolean>,
    private val emptyView: State<DAppTableEmptyInfo>,
) {
    @Composable
    operator fun invoke() {
        // Both conditions are required: a container that exists while visibility is false falls
        // through to the empty-state branch.
        if (bottomSheetContent.value != null && bottomSheetVisibility.value) {
            bottomSheetContent.value?.asComposable()
            // Only Creating is advanced, so later recompositions leave other statuses untouched;
            // for example, a container already marked Dismissed stays Dismissed.
            if (bottomSheetContent.value?.getNextState() == (BottomSheetStatus.Creating)) {
                bottomSheetContent.value?.setNextState(BottomSheetStatus.Showing)
                Timber.d("Bottom sheet show ${bottomSheetContent.value?.uuid}")
            }
        } else {
            // Read once into a local so icon, title and text all come from the same empty info
            // value.
            val emptyInfo = emptyView.value
            // The whole empty block is skipped when text is null, even if an icon or title is set.
            if (emptyInfo.text != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.general_screen_horizontal_padding),
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(contentAlignment = Alignment.TopCenter) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Icon, title and text are stacked in that order, and each is omitted
                            // when null. The icon and the title carry bottom padding to separate
                            // them from what follows.
                            emptyInfo.icon?.let { icon ->
                                FontIcon(
                                    Modifier.padding(bottom = dimensionResource(id = R.dimen.general_screen_vertical_padding)),
                                    icon,
                                    colorResource(id = R.color.txt_5),
                                    dimensionResource(id = R.dimen.font_size_14),
                                )
                            }
                            emptyInfo.title?.let { title ->
                                Text(
                                    text = title,
                                    modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.general_content_padding)),
                                    textAlign = TextAlign.Center,
                                    style = FontTitleRegular(),
                                )
                            }
                            emptyInfo.text?.let { text ->
                                Text(
                                    text = text,
                                    textAlign = TextAlign.Center,
                                    style = FontSmallDetailEmph(),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
