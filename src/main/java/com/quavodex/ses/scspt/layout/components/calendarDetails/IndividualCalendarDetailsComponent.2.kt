package com.quavodex.ses.scspt.layout.components.calendarDetails

import android.content.res.ColorStateList
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.trackPopoverTarget
import com.quavodex.ses.scspt.domain.mapper.MoreButtonHelperMapper
import com.quavodex.ses.scspt.layout.components.actionSheet.toActions
import com.quavodex.ses.scspt.layout.components.calendar.CalendarViewModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.ui.util.IconFontView
import kotlin.math.roundToInt

@Composable
internal fun SwipingIndicator() {
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_normal))
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        horizontalArrangement = Arrangement.Start
    ) {
        // purely decorative handle, clicks are ignored
        Button(
            onClick = {},
            modifier = Modifier
                .width(dimensionResource(R.dimen.icon_size_very_small))
                .height(dimensionResource(R.dimen.list_padding_small))
                .testId("SwipingIndicator"),
            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_circle)),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.Grey300))
        ) {}
    }
}

@Composable
internal fun Title(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.list_padding_extra_large)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.testId("Title"),
            style = FontTextDefault()
        )
    }
}

@Composable
internal fun EntryDate(text: String, isSpecialDayEntryDate: Boolean) {
    //calculate padding on bottom depending whether special day settings exist or not
    val paddingBottom = if (isSpecialDayEntryDate) {
        dimensionResource(R.dimen.margin_normal)
    } else {
        0.dp
    }

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = paddingBottom)
            .testId("EntryDate"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = FontCategoryLabel()
    )
}

@Composable
internal fun EntryLabel(text: String, isSpecialDayEntryDate: Boolean) {
    //calculate padding on top depending whether special day settings exist or not
    val paddingTop = if (isSpecialDayEntryDate) {
        dimensionResource(R.dimen.margin_normal)
    } else {
        0.dp
    }
    //calculate font colour depending whether special day settings exist or not
    val fontColour = if (isSpecialDayEntryDate) {
        R.color.Grey400
    } else {
        R.color.Grey500
    }
    Text(
        text = text,
        color = colorResource(id = fontColour),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = paddingTop)
            .testId("EntryLabel"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = FontTitleRegular()
    )
}

@Composable
internal fun InterruptedEntryLabel(text: String) {
    Text(
        text = text,
        style = FontSmallDetailEmph(),
        modifier = Modifier
            .fillMaxWidth()
            .testId("InterruptedEntryLabel"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
internal fun InterruptedEntryLegendSquare(interruptIcon: String, interruptIconColor: String?) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .testId("InterruptedEntryLegendSquare")
    ) {
        // A colour string that is given is parsed as hex; Primary400 is used only when no colour
        // string is passed at all.
        val color = interruptIconColor?.let { ColorUtil.parseHexColor(it) }
            ?: colorResource(R.color.Primary400)
        FontIcon(
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.draggable_menu_margin))
                .size(dimensionResource(R.dimen.common_grid_1x))
                .testId("InterruptedEntryLegendSquare"),
            text = interruptIcon,
            color = color,
            contentDescription = ""
        )
    }
}

@Composable
internal fun CodeIndicator(color: Color) {
    // The divider's thickness sets its width, so icon_size_small decides how wide the code colour
    // bar is.
    VerticalDivider(
        modifier = Modifier.testId("CodeIndicator"),
        thickness = dimensionResource(R.dimen.icon_size_small),
        color = color
    )
}

@Composable
internal fun EditIcon(
    dotIconEdit: String,
    dotIconEditColor: Color?
) {
    FontIcon(
        modifier = Modifier
            .padding(
                top = 3.dp,
                end = dimensionResource(R.dimen.margin_narrow)
            )
            .size(dimensionResource(R.dimen.icon_size_medium)),
        text = dotIconEdit,
        color = dotIconEditColor ?: Color.Unspecified,
        contentDescription = ""
    )
}

@Composable
internal fun MoreButton(
    appButtons: List<AppButton>,
    moreActionsIcon: String?,
    moreActionsColor: String?
) {
    val context = LocalContext.current
    val viewModel: CalendarViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
    // The more button is rebuilt only when the first app button changes; a change further down the
    // list keeps the cached button.
    val moreAppButton = remember(appButtons.firstOrNull()) {
        MoreButtonHelperMapper.getOrCreateMoreButton(appButtons)
    }
    // A colour string that is given goes through getColorIntOrDefault, which supplies its own
    // fallback; Primary500 is used only when no colour string is passed.
    val iconColor = if (moreActionsColor != null) {
        ColorUtil.getColorIntOrDefault(context, moreActionsColor)
    } else {
        ContextCompat.getColor(context, R.color.Primary500)
    }
    // the disabled state uses the icon colour with reduced opacity
    val iconColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        ),
        intArrayOf(
            iconColor,
            android.graphics.Color.argb(
                (android.graphics.Color.alpha(iconColor) *
                    ResourcesCompat.getFloat(context.resources, R.dimen.graphic_opacity)).roundToInt(),
                android.graphics.Color.red(iconColor),
                android.graphics.Color.green(iconColor),
                android.graphics.Color.blue(iconColor)
            )
        )
    )
    // The factory runs once per view, so the text, colours and click listener captured here keep
    // their first values; later recompositions with new icons, colours or app buttons do not
    // update the view.
    AndroidView(
        modifier = Modifier.trackPopoverTarget(moreAppButton, false),
        factory = { ctx ->
            IconFontView(ctx, 0).apply {
                id = R.id.moreActionBtn
                // A null icon name is passed on as an empty string, so the view is still created,
                // but it shows whatever the icon font manager returns for an empty name.
                text = Html.fromHtml(
                    iconFontManager.getIconHtml(moreActionsIcon ?: ""),
                    Html.FROM_HTML_MODE_LEGACY
                )
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.icon_size_default)
                )
                setTextColor(iconColorStateList)
                gravity = Gravity.CENTER
                // Width and height both use common_grid_2x, so the view stays square, matching the
                // size given to ActionButton.
                layoutParams = ViewGroup.LayoutParams(
                    context.resources.getDimension(R.dimen.common_grid_2x).toInt(),
                    context.resources.getDimension(R.dimen.common_grid_2x).toInt()
                )
                // The whole list is passed as actions alongside the uuid of the more button, so
                // the view model receives the more button's identity together with all the entries
                // it opens.
                setOnClickListener {
                    viewModel.onMoreButtonClick(
                        appButtons.toActions(),
                        moreAppButton.uuid,
                        appButtons
                    )
                }
            }
        }
    )
}

@Composable
internal fun ActionButton(
    index: Int,
    appButton: AppButton?,
    onActionButtonClick: (AppButton) -> Unit
) {
    // A null button renders nothing and takes up no space, so the remaining buttons shift into its
    // place while keeping their own index in the test id.
    if (appButton != null) {
        val context = LocalContext.current
        IconButton(
            modifier = Modifier
                .testId("actionButton_$index")
                .padding(start = dimensionResource(id = R.dimen.list_padding_quarter))
                .size(size = dimensionResource(id = R.dimen.common_grid_2x)),
            onClick = { onActionButtonClick(appButton) }
        ) {
            FontIcon(
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen.icon_size_default)),
                text = appButton.icon ?: "",
                color = colorResource(
                    id = appButton.iconColor?.let {
                        // A colour name with no matching resource makes getIdentifier return 0,
                        // and the Elvis fallback is not reached in that case because 0 is not
                        // null.
                        context.resources.getIdentifier(
                            it,
                            "color",
                            context.packageName
                        )
                    }
                        ?: R.color.Primary500
                )
            )
        }
    }
}
