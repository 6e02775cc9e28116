/*
 * Renders one timetable entry from a view model's state flow, as either a centred single-label
 * subdivision band or a default layout of interval labels beside text lines.
 * CreateInfoTimeTableEntry collects the state and picks a builder by the model's runtime type.
 * Both private builders take colours, paddings and sizes from the UI model and send all plain text
 * through CreateText, which resolves the colour and ellipsizes overflow. Label widths and the
 * subdivision height pass through getScaledValue. Text lines may wrap to a second line when the
 * device font scale is above one.
 */
package com.quavodex.ses.scspt.layout.components.infoTimeTableEntry

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.applyPadding
import com.quavodex.ses.scspt.domain.model.DefaultSegmentUIModel
import com.quavodex.ses.scspt.domain.model.SubdivisionSegmentUIModel
import com.quavodex.ses.scspt.domain.model.textStyleFor
import com.quavodex.ses.scspt.model.getFontScale
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.TextWithIcon
import com.quavodex.ses.scspt.ui.compose.getScaledValue
import com.quavodex.ses.scspt.ui.util.ColorUtil

/**
 * Creates UI Composables for the View with the given [viewModel].
 */
class InfoTimeTableEntryComponent {
    @Composable
    fun CreateInfoTimeTableEntry(
        modifier: Modifier = Modifier,
        viewModel: InfoTimeTableEntryViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
    ) {
        // Collecting the flow as state recomposes this entry on every emission, so the layout can
        // switch between the two segment types.
        val state by viewModel.state.collectAsState()
        // The explicit casts are needed because a delegated property cannot be smart-cast. Any
        // state that is not a subdivision model is cast to DefaultSegmentUIModel, so the flow must
        // only emit these two types or the cast throws.
        if (state is SubdivisionSegmentUIModel) {
            CreateSubdivisionSegment(state as SubdivisionSegmentUIModel)
        } else {
            CreateDefaultSegment(state as DefaultSegmentUIModel)
        }
    }

    @Composable
    private fun CreateDefaultSegment(model: DefaultSegmentUIModel) {
        // The font scale is read once here and used by both text lines to choose between one and
        // two lines.
        val fontScale = LocalContext.current.getFontScale
        Column(
            modifier = Modifier
                .background(colorResource(model.backgroundColor))
                .applyPadding(model.padding)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Row {
                // The from label gets a fixed scaled width and end alignment, so its right edge
                // stays in the same place regardless of label length.
                CreateText(
                    modifier = Modifier.testId("fromLabel")
                        .width(getScaledValue(dimensionResource(R.dimen.time_table_label_width).value).dp),
                    text = model.intervalLabels.fromLabelText,
                    textStyle = model.intervalLabels.font.textStyleFor(),
                    textAlign = TextAlign.End,
                    textColor = model.intervalLabels.fromLabelFontColour
                )

                model.colouredIndicator.iconName?.let { icon ->
                    TextWithIcon(
                        modifier = Modifier.testId("textLine1"),
                        text = model.textLines.textLine1,
                        textStyle = model.textLines.font.textStyleFor(),
                        iconName = icon,
                        iconSize = dimensionResource(model.colouredIndicator.iconSize),
                        iconPadding = model.colouredIndicator.rightMargin,
                        iconTint = ColorUtil.parseHexColor(model.colouredIndicator.color)
                    )
                } ?: run {
                    val dimensionDp = dimensionResource(model.colouredIndicator.iconSize)
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.gird_size) * 2 + dimensionDp)
                    )
                    CreateText(
                        modifier = Modifier.testId("textLine1"),
                        text = model.textLines.textLine1,
                        textStyle = model.textLines.font.textStyleFor(),
                        maxLines = if (fontScale > 1) 2 else 1
                    )
                }
            }

            // The second row is built only when at least one of its two texts is non-blank. Inside
            // it, each text is drawn whenever it is non-null, so a blank value still renders when
            // the other one is present.
            if (!model.intervalLabels.toLabelText.isNullOrBlank() || !model.textLines.textLine2.isNullOrBlank()) {
                Row {
                    model.intervalLabels.toLabelText?.let {
                        CreateText(
                            modifier = Modifier.testId("toLabel")
                                .width(getScaledValue(dimensionResource(R.dimen.time_table_label_width).value).dp),
                            text = it,
                            textStyle = model.intervalLabels.font.textStyleFor(),
                            textAlign = TextAlign.End
                        )
                    }

                    // This gap uses the fixed icon_size dimension rather than the model's
                    // indicator icon size.
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.gird_size) * 2 + dimensionResource(R.dimen.icon_size))
                    )

                    model.textLines.textLine2?.let {
                        CreateText(
                            modifier = Modifier.testId("textLine2"),
                            text = it,
                            textStyle = model.textLines.font.textStyleFor(),
                            maxLines = if (fontScale > 1) 2 else 1
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun CreateSubdivisionSegment(model: SubdivisionSegmentUIModel) {
        // The height comes from the model's container-height resource, scaled the same way as the
        // label widths. The label is centred on both axes within it.
        Column(
            modifier = Modifier
                .background(colorResource(model.backgroundColor))
                .fillMaxWidth()
                .height(getScaledValue(dimensionResource(model.segmentContainerHeight).value).dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CreateText(
                modifier = Modifier.testId(
                    "dayChangeLabel",
                ),
                text = model.text,
                textStyle = model.font.textStyleFor(),
                textColor = model.fontColour
            )
        }
    }

    /**
     * Creates a [Text] Composable with the given input.
     *
     * @param modifier the [Modifier] to be applied to the text.
     * @param text the text to be displayed.
     * @param textStyle the textStyle to be displayed.
     * @param textAlign the text alignment as [TextAlign]
     * @param textColor the color resource id of the text; the style's color is used when null
     * @param maxLines the maximum line count displayed
     */
    @Composable
    fun CreateText(
        modifier: Modifier = Modifier,
        text: String,
        textStyle: TextStyle,
        textAlign: TextAlign? = TextAlign.Start,
        textColor: Int? = null,
        maxLines: Int = 1
    ) {
        // A non-null textColor is a colour resource id that overrides the style's own colour. When
        // it is null, the style's colour is used.
        Text(
            text = text,
            modifier = modifier,
            color = textColor?.let { colorResource(it) } ?: textStyle.color,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = textStyle
        )
    }
}
