/*
 * Draws a submit band from a view model keyed by uuid, so calls with the same uuid under one store
 * owner share an instance. Nothing is drawn when the model has no children. The fly-out subtype
 * right-aligns its children as wrap-content buttons. The default subtype draws a full-width
 * colored bar that shows either the more-actions button alone or every child with gaps between
 * them. Any other subtype draws nothing.
 */
package com.quavodex.ses.scspt.layout.components.appSubmitBand

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.SubmitBandUIModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.button.AppButtonModifier
import com.quavodex.ses.scspt.layout.components.button.withAppButtonData
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.ui.compose.getScaledValue

@Composable
fun AppSubmitBandComponent(
    modifier: Modifier = Modifier,
    uuid: String,
    viewModel: AppSubmitBandViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    val uiModel by viewModel.state.collectAsState()
    if (uiModel.child.isNotEmpty()) {
        when (uiModel.subType) {
            SubmitBandUIModel.Type.APP_FLY_OUT -> {
                Row(
                    modifier = Modifier.testId(viewModel.dto),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Each child is wrapped in its own Box tagged with its test id and is rendered
                    // with wrapContent set in its button data.
                    uiModel.child.forEach {
                        Box(
                            modifier = Modifier.testId(it)
                        ) {
                            it.asComposable(
                                modifier = Modifier.withAppButtonData(
                                    AppButtonModifier.Data(wrapContent = true)
                                )
                            )
                        }
                    }
                }

            }

            SubmitBandUIModel.Type.DEFAULT -> {
                // The vertical padding is a dimension value passed through getScaledValue, while
                // the horizontal padding uses the screen padding dimension unchanged.
                Row(
                    modifier = modifier
                        .testId(viewModel.dto)
                        .fillMaxWidth()
                        .background(
                            color = colorResource(uiModel.backgroundRes),
                            shape = RectangleShape
                        )
                        .padding(
                            vertical = getScaledValue(dimensionResource(R.dimen.padding_low).value).dp,
                            horizontal = dimensionResource(R.dimen.padding_screen)
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    val moreActionsButton = uiModel.moreActionsButton
                    // When a more-actions button exists, it takes the row at weight 1 and none of
                    // the children are drawn.
                    if (moreActionsButton != null) {
                        moreActionsButton.asComposable(
                            modifier = Modifier
                                .testId("actionSheetButton")
                                .weight(1f)
                        )
                    } else {
                        // Every child is passed weight 1f, so the children share the width left
                        // after the spacers. A spacer goes before each visible child except the
                        // first: with children A, B hidden and C, only C gets one, and with child
                        // 0 hidden, child 1 still gets one.
                        uiModel.child.forEachIndexed { i, userAction ->
                            if (i > 0 && userAction.visible) {
                                Spacer(Modifier.width(dimensionResource(R.dimen.padding_midHigh)))
                            }
                            userAction.asComposable(
                                modifier = Modifier
                                    .testId(userAction)
                                    .weight(1f)
                            )
                        }
                    }

                }
            }

            else -> {}
        }

    }
}
