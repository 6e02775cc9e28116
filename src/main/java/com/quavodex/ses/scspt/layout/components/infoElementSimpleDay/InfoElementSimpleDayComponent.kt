/*
 * Renders one row with a left label and a right label, and picks the right side by the model's
 * concrete type. A data model gets highlighted text with an icon tinted from its code indicator;
 * any other model gets plain text. CreateComponent is the live entry point: it takes a view model
 * from the ambient factory and redraws the row each time that view model's state emits. The two
 * preview functions pass fixed models straight into the same private layout.
 */
package com.quavodex.ses.scspt.layout.components.infoElementSimpleDay

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.graphics.toColorInt
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.CodeIndicator
import com.quavodex.ses.scspt.domain.model.InfoElementSimpleDayDataModel
import com.quavodex.ses.scspt.domain.model.InfoElementSimpleDayEmptyModel
import com.quavodex.ses.scspt.domain.model.InfoElementSimpleDayModel
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.LocalAppContainerFactory
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.layout.rememberPreviewAppContainerFactory
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.TextWithIcon
import com.quavodex.ses.scspt.ui.compose.getScaledValue

class InfoElementSimpleDayComponent {
    @Composable
    private fun CreateElement(model: InfoElementSimpleDayModel) {
        // SpaceBetween keeps the fixed-width left label at the start and the right group at the
        // end, whatever the length of the right text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.grid_8)),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            CreateLeftLabel(model.leftLabel)

            Row {
                // The smart cast makes the code-indicator fields readable only in this branch.
                // Every other model subtype, such as the empty one, falls through to the plain
                // text branch.
                if (model is InfoElementSimpleDayDataModel) {
                    // The tint comes from parsing the indicator's color string with toColorInt.
                    // That call throws IllegalArgumentException for any string Android's color
                    // parser rejects, so a malformed color fails composition and has no fallback.
                    // The preview's "#FF8D00" is a valid hex value.
                    TextWithIcon(
                        text = model.rightLabel,
                        textStyle = FontTextHighlight(),
                        iconName = model.codeIndicator.iconName,
                        iconSize = dimensionResource(R.dimen.text_size_regular),
                        iconPadding = SpacingModel(end = R.dimen.grid_16),
                        iconTint = Color(model.codeIndicator.color.toColorInt())
                    )
                } else {
                    CreateRightLabel(model.rightLabel)
                }
            }
        }
    }

    @Composable
    private fun CreateLeftLabel(leftLabel: String) {
        // The width comes from the min_width_48 dimension's dp number passed through
        // getScaledValue, so the left column lines up across rows. A longer label is cut to one
        // line with an ellipsis.
        Text(
            text = leftLabel,
            modifier = Modifier.width(getScaledValue(dimensionResource(R.dimen.min_width_48).value).dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FontTextDefault().merge(
                TextStyle(color = colorResource(R.color.color_text_on_primary))
            ),
        )
    }

    @Composable
    private fun CreateRightLabel(rightLabel: String) {
        // Unlike the left label, this text has no width limit or line cap. It only overrides the
        // default style's color with the on-primary text color.
        Text(
            text = rightLabel,
            style = FontTextDefault().copy(
                color = colorResource(R.color.color_text_on_primary)
            ),
        )
    }

    @Composable
    fun CreateComponent(
        model: InfoElementSimpleDayViewModel = viewModel(factory = LocalViewModelProviderFactory.current),
    ) {
        // collectAsState recomposes with each new model. A StateFlow always holds a value, so the
        // first frame already has data.
        val state by model.state.collectAsState()
        CreateElement(model = state)
    }

    @Composable
    fun CreateDataPreview() {
        // This preview supplies an app container factory and an icon font manager built from the
        // current context, because its model takes the icon branch. The no-op lambda ignores both
        // of its arguments.
        CompositionLocalProvider(
            LocalAppContainerFactory provides rememberPreviewAppContainerFactory { _, _ -> },
            LocalIconFontManager provides IconFontManager(LocalContext.current),
        ) {
            CreateElement(
                model = InfoElementSimpleDayDataModel(
                    leftLabel = "21.03",
                    rightLabel = "Illness",
                    codeIndicator = CodeIndicator(
                        iconName = "ICON_NEW_MOON",
                        color = "#FF8D00"
                    ),
                )
            )
        }
    }

    @Composable
    fun CreateEmptyPreview() {
        // No providers are set here, because an empty model only reaches the plain Text branch.
        CreateElement(
            model = InfoElementSimpleDayEmptyModel(
                leftLabel = "22.03",
                rightLabel = "No Entry",
            )
        )
    }
}
