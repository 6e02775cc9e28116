/*
 * Lays out a subheader row with a category-styled left label and a right label with an optional
 * icon, using the enclosing box's maximum width to cap the right side. Both texts also form one
 * multiline accessibility text on the outer row, and each part gets an index-based test id so
 * repeated subheaders can be told apart.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.accessibilityTextMultiline
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.TextWithIcon
import com.quavodex.ses.scspt.ui.compose.getScaledValue
import com.quavodex.ses.scspt.ui.util.ColorUtil

@Composable
private fun BoxWithConstraintsScope.SubheaderContent(
    leftLabel: String?,
    rightLabel: String?,
    index: Int,
    component: AppDataLabelComponent,
    isHighlighted: Boolean,
    keyword: String?,
    rightLabelColor: Int?,
    iconColor: String?,
    icon: String?,
    context: Context,
) {
    // Null labels become empty strings, so the accessibility text always holds two entries, left
    // then right.
    val clearModifier = Modifier.accessibilityTextMultiline(
        arrayOf(leftLabel.orEmpty(), rightLabel.orEmpty()),
        descendantsStrategy = DescendantsStrategy.CLEAR,
    )

    // Left label
    Row(modifier = clearModifier) {
        val fontCategoryLabel = FontCategoryLabel()

        // Weight 1 gives the left label the width the right label leaves over, and the scaled
        // label_min_width stops it from shrinking below that minimum.
        val leftLabelModifier = Modifier.testId(R.id.subheader_left_label, index)
            .weight(1f)
            .widthIn(min = getScaledValue(dimensionResource(R.dimen.label_min_width).value).dp)
            .wrapContentWidth(Alignment.Start)

        component.CreateText(
            modifier = leftLabelModifier,
            text = leftLabel.orEmpty(),
            textStyle = fontCategoryLabel,
            isHighlighted = isHighlighted,
            keyword = keyword,
            maxLines = 2,
        )

        // Right label, limited to the width left over by the left label's minimum width
        val rightLabelModifier = Modifier
            .widthIn(0.dp, this@SubheaderContent.maxWidth - getScaledValue(dimensionResource(R.dimen.label_min_width).value).dp)
            .wrapContentWidth(Alignment.End)

        // The inner Row applies the width cap: for example, in a 360 dp box with a 100 dp scaled
        // minimum, the right side gets at most 260 dp.
        Row(modifier = rightLabelModifier) {
            // The text color falls back to font_primary, and the icon tint falls back to
            // icon_default_color when iconColor is null; otherwise ColorUtil resolves the given
            // string.
            TextWithIcon(
                modifier = with(component) { Modifier.testTextIconMergedId("rightLabel$index", icon) },
                text = rightLabel.orEmpty(),
                textStyle = FontTextDefault(),
                textColor = colorResource(rightLabelColor ?: R.color.font_primary),
                maxLines = 2,
                iconName = icon,
                iconSize = dimensionResource(R.dimen.icon_small),
                iconPadding = SpacingModel(start = R.dimen.spacing_list),
                iconTint = iconColor?.let { ColorUtil.resolveColor(context, it) }
                    ?: colorResource(R.color.icon_default_color),
                iconTestId = "infoIcon",
            )
        }
    }
}
