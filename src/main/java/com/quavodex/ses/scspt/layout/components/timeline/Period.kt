/*
 * Renders one timeline period as a thin coloured vertical bar with an optional icon-and-text label
 * to its right, both positioned by periodConstraints through their layout ids. The bar colour is
 * picked from the timeline type, and its corner rounding comes from shapeFactory based on where
 * the period sits. Taps on the bar or on the visible label call onPeriodClicked with uuid and
 * urid, with empty strings in place of null ids. periodColorSelector turns a colour name carried
 * in the data into a resource id at runtime.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.FontIcon

@Composable
fun Period(
    modifier: Modifier = Modifier,
    periodOption: PeriodOption,
    appContainer: AppContainer?,
    uuid: String?,
    urid: String?,
    onPeriodClicked: (String, String) -> Unit
) {
    val context = LocalContext.current

    // PRIMARY and PERMISSION use the period's own colour name, which resolves only if a colour
    // resource of that exact name exists, otherwise request_color; SECONDARY ignores that name and
    // depends only on isSelected.
    val periodColor = when (periodOption.timeLineType) {
        TimeLineType.PRIMARY, TimeLineType.PERMISSION -> {
            periodOption.color?.let { context.periodColorSelector(it) } ?: R.color.request_color
        }

        TimeLineType.SECONDARY -> {
            if (periodOption.isSelected) R.color.period_color_selected else R.color.period_color_not_selected
        }
    }

    // The same appContainer-based modifier is applied again to the bar below, so both the outer
    // Box and the bar carry it.
    val periodModifier = Modifier.registerPopOver(appContainer)

    Box(
        modifier = periodModifier,
    ) {
        // The strings "periodKey" and "periodRightInfoKey" must match the ids used in
        // periodConstraints, or the bar and label are not placed by it.
        ConstraintLayout(constraintSet = periodConstraints) {
            val shape = periodOption.periodType.shapeFactory(context, periodOption.timeLineType)
            // The period bar itself is painted by the background modifier; nothing is drawn on top.
            Canvas(
                modifier = Modifier
                    .layoutId("periodKey")
                    .size(dimensionResource(R.dimen.common_1dp), periodOption.height.dp)
                    .background(colorResource(periodColor), shape = shape)
                    .clickable(
                        enabled = periodOption.isClickable,
                        onClick = { onPeriodClicked.invoke(uuid ?: "", urid ?: "") }
                    )
                    .registerPopOver(appContainer)
                    .accessibilityInvisibleToUser()
            ) { }
            // The caller's modifier goes on this label row rather than the outer Box. The row has
            // no press indication, and it accepts clicks only when the period is clickable and its
            // label is visible. remember keeps one interaction source across recompositions.
            Row(
                modifier = modifier
                    .layoutId("periodRightInfoKey")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = (periodOption.isClickable && periodOption.label?.visibility == true)
                    ) { onPeriodClicked.invoke(uuid ?: "", urid ?: "") },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Comparing to true also rules out a null label, which lets the lines below read
                // label without null checks.
                if (periodOption.label?.visibility == true) {
                    if (periodOption.label.icon != null) {
                        // The icon colour is converted with toInt and used as a colour resource
                        // id. Without it, the tint stays unspecified.
                        FontIcon(
                            iconName = periodOption.label.icon,
                            tint = periodOption.label.iconColor?.let { colorResource(it.toInt()) } ?: Color.Unspecified,
                            size = dimensionResource(R.dimen.common_12dp)
                        )
                    }

                    // The spacer is emitted even when there is no icon, so the text always starts
                    // 4dp in.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.common_4dp)))
                    // A null text shows as an empty string, and long text is cut to two lines with
                    // an ellipsis.
                    Text(
                        text = periodOption.label.text ?: "",
                        modifier = Modifier.testId(stringResource(R.string.periodLabelTestTag)),
                        color = colorResource(periodOption.label.color),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = FontTextDefault()
                    )
                }
            }
        }
    }
}

/**
 * The lookup is by resource name in this app's package, so only names of defined colour resources
 * resolve.
 */
fun Context.periodColorSelector(color: String): Int? {
    // getIdentifier returns 0 when no color resource has this name; that is mapped to null so the
    // caller's ?: fallback is used.
    return resources.getIdentifier(color, "color", packageName).takeIf { it != 0 }
}

/**
 * Starts with all four corners rounded and then squares some of them based on period type and
 * timeline type. For example, a SECONDARY HEADER keeps rounded top corners and gets square bottom
 * ones.
 */
fun PeriodType.shapeFactory(context: Context, timeLineType: TimeLineType): Shape {
    // getDimension returns pixels, so the CornerSize here is in px rather than dp.
    val cornerSize = CornerSize(context.resources.getDimension(R.dimen.primary_corner_radius))
    var shape = RoundedCornerShape(cornerSize)

    when (this) {
        PeriodType.HEADER -> {
            when (timeLineType) {
                TimeLineType.PRIMARY -> {
                    // A PRIMARY header has no rounded corners at all.
                    shape = RoundedCornerShape(CornerSize(0.dp), CornerSize(0.dp), CornerSize(0.dp), CornerSize(0.dp))
                }

                TimeLineType.PERMISSION, TimeLineType.SECONDARY -> {
                    shape = shape.copy(
                        bottomStart = CornerSize(0.dp),
                        bottomEnd = CornerSize(0.dp),
                    )
                }
            }
        }

        // FOOTER squares the top corners for every timeline type, the mirror of a non-PRIMARY
        // header.
        PeriodType.FOOTER -> {
            shape = shape.copy(
                topStart = CornerSize(0.dp),
                topEnd = CornerSize(0.dp),
            )
        }

        // NORMAL and GAP periods are always fully square.
        PeriodType.NORMAL, PeriodType.GAP -> {
            shape = RoundedCornerShape(CornerSize(0.dp), CornerSize(0.dp), CornerSize(0.dp), CornerSize(0.dp))
        }

        // IDLE on PRIMARY is shaped like a footer, while PERMISSION and SECONDARY keep the initial
        // fully rounded shape.
        PeriodType.IDLE -> {
            when (timeLineType) {
                TimeLineType.PRIMARY -> {
                    shape = shape.copy(
                        topStart = CornerSize(0.dp),
                        topEnd = CornerSize(0.dp),
                    )
                }

                TimeLineType.PERMISSION, TimeLineType.SECONDARY -> {
                    // all corners should be rounded
                }
            }
        }
    }

    return shape
}
