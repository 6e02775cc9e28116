/*
 * Draws one point of a timeline: a tappable circular dot with a label row on its left and, when
 * enabled, a second label row on its right, arranged by the pointConstraints set. The whole block
 * is pushed down by pointOption.position dp, which sets where the point sits on the timeline. A
 * tap on the dot passes uuid and urid to onPointClicked. Spoken text is attached to the dot only,
 * and both label texts carry accessibilityInvisibleToUser.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.accessibility.TimeLineA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.joinLines
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleStatus
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.accessibilityElement
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.iconResource

@Composable
fun Point(modifier: Modifier, pointOption: PointOption, appContainer: AppContainer?, uuid: String?, urid: String?, onPointClicked: (String, String) -> Unit, timeLineUIModel: TimeLineUIModel) {
    // The top padding is the point's vertical offset; for example, a position of 40 places the dot
    // row 40.dp below the top of the given modifier.
    Box(modifier = modifier.padding(top = pointOption.position.dp)) {
        // The layoutId values used below ("pointKey", "pointLeftInfoKey", "pointRightInfoKey")
        // must match the ids in pointConstraints, or the children will not be positioned.
        ConstraintLayout(constraintSet = pointConstraints) {
            // Modifier order builds a ring. The outer clip and clickable make the whole padded
            // circle the touch target, and the first background fills the 8dp ring. Size, a second
            // clip and the point colour then draw the inner dot. With a size of 12, the dot is
            // 12dp inside a 28dp circle (12 + 8 × 2).
            Box(modifier = Modifier
                .testId("dotIcon_" + pointOption.positionIndex)
                .layoutId("pointKey")
                .clip(CircleShape)
                .clickable(enabled = pointOption.isClickable) {
                    // Null ids become empty strings, so the callback always gets two non-null
                    // strings.
                    onPointClicked(uuid ?: "", urid ?: "")
                }
                .background(colorResource(R.color.nav_container_background))
                .padding(8.dp)
                .size(pointOption.size.dp)
                .clip(CircleShape)
                .background(colorResource(pointOption.pointColor))
                .registerPopOver(appContainer)
                .accessibilityElement(
                    if (timeLineUIModel.accessibility != null) {
                        // Text is built only when the model has accessibility data. If
                        // readPointOption returns null, joinLines is skipped and null is passed.
                        TimeLineA11yModel.readPointOption(pointOption)?.joinLines()
                    } else null,
                    DescendantsStrategy.CLEAR
                )
            )
            Row(
                modifier = Modifier.layoutId("pointLeftInfoKey").fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An icon is drawn only when the name is non-null, not blank and not the marker.
                // Otherwise the row holds just the text, aligned to the end.
                val leftIcon = pointOption.leftLabel.icon
                // "NO_ICON" marks a label without an icon
                if (leftIcon != null && !leftIcon.isBlank() && leftIcon != "NO_ICON") {
                    Row {
                        // Without an icon colour, the icon falls back to icon_default_color.
                        FontIcon(
                            modifier = Modifier.size(dimensionResource(R.dimen.icon_small)),
                            iconName = leftIcon,
                            pointOption.leftLabel.iconColor?.let { colorResource(it) } ?: colorResource(R.color.icon_default_color),
                            dimensionResource(R.dimen.point_icon_padding)
                        )
                        Spacer(Modifier.size(dimensionResource(R.dimen.spacing_list)))
                    }
                }
                Text(
                    text = pointOption.leftLabel.text ?: "",
                    modifier = Modifier.testId("pointLabel_" + pointOption.positionIndex).accessibilityInvisibleToUser(),
                    color = colorResource(pointOption.leftLabel.color),
                    style = FontTitleStatus()
                )
            }
            // When visibility is false, the right row is left out of composition entirely, so no
            // space is kept for it.
            if (pointOption.rightLabel.visibility) {
                Row(
                    modifier = Modifier.layoutId("pointRightInfoKey").fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val rightIcon = pointOption.rightLabel.icon
                    // Only null is checked here, not blank. A missing iconColor leaves the tint
                    // Unspecified, so the bitmap keeps its own colours.
                    if (rightIcon != null) {
                        Icon(
                            bitmap = iconResource(rightIcon),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(R.dimen.icon_regular)),
                            tint = pointOption.rightLabel.iconColor?.let { colorResource(it) } ?: Color.Unspecified
                        )
                    }
                    // The spacer is added even when there is no icon, so the text always starts
                    // after spacing_list.
                    Spacer(Modifier.size(dimensionResource(R.dimen.spacing_list)))
                    // Null text shows as an empty string, so the row is laid out even without a
                    // message.
                    Text(
                        text = pointOption.rightLabel.text ?: "",
                        modifier = Modifier.testId("pointLabelError_" + pointOption.positionIndex).accessibilityInvisibleToUser(),
                        color = colorResource(pointOption.rightLabel.color),
                        style = FontTextDefault()
                    )
                }
            }
        }
    }
}
