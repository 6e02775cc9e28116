/*
 * Renders a status bar of dismissible message rows, fed by a view model shared at activity scope,
 * plus an immediate and a delayed thin indeterminate loading bar. CreateStatusBarComponent
 * collects the view model's item list and keeps only items whose type temporariness matches its
 * isTemporary flag. It cross-fades the whole column whenever that filtered list changes. Each row
 * is drawn by CreateStatusBarItem with a callback that hands the item to the view model's cancel.
 * The delayed bar keeps its own visibility state and draws the plain bar only after the delay has
 * passed.
 */
package com.quavodex.ses.scspt.layout.components.statusBar

import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.StatusBarItemType
import com.quavodex.ses.scspt.domain.model.StatusBarModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.utils.accessibilityStatusBar
import com.quavodex.ses.scspt.model.getActivityViewModelStoreOwner
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.getScaledValue
import kotlinx.coroutines.delay

/**
 * Holds no fields; it only groups the composables, so any instance renders the same thing.
 */
class StatusBarComponent {

    /**
     * Draws one row: a padded Box whose centred content row holds an optional spinner and message,
     * with the cancel button overlaid at the end. Dismissal can be triggered from the
     * accessibility action, the IconButton and the Icon's own clickable, and each one passes the
     * same item to cancelCallback.
     */
    @Composable
    private fun CreateStatusBarItem(
        item: StatusBarModel = StatusBarModel(StatusBarItemType.LOGGING_LOCAL, message = "cancel"),
        cancelCallback: (StatusBarModel) -> Unit = {},
    ) {
        var modifier: Modifier = Modifier
            .fillMaxWidth(1f)
            .testId(R.id.status_bar_item_list)
        // The itemHeight dimension's dp value goes through getScaledValue and back to dp. The
        // result is the row's minimum height and also bounds the message box, so a scaled value of
        // 40 gives a message box between 40 and 80 dp.
        val scaledHeight = getScaledValue(dimensionResource(item.itemHeight).value).dp
        modifier = modifier.heightIn(min = scaledHeight)
        item.backgroundColor?.let {
            modifier = modifier.background(color = colorResource(it))
        }
        // A border is drawn only when borderWidth is set, and its colour always comes from
        // borderColor.
        item.borderWidth?.let {
            modifier = modifier.border(
                width = dimensionResource(it),
                color = colorResource(item.borderColor),
            )
        }
        // A resource message in localMessage wins over the plain message text. The local name
        // shadows the stringResource function for the rest of this method.
        val stringResource = item.localMessage?.let {
            stringResource(it)
        } ?: item.message
        // The accessibility onClick returns true after calling cancelCallback, which reports the
        // "Dismiss" action as handled.
        Box(
            modifier = modifier
                .padding(
                    start = dimensionResource(R.dimen.small),
                    end = dimensionResource(R.dimen.small),
                )
                .accessibilityStatusBar(
                    text = stringResource,
                    enabled = item.enabled,
                    action = "Dismiss",
                    onClick = {
                        cancelCallback(item); true
                    },
                ),
        ) {
            var rowModifier: Modifier = Modifier.fillMaxWidth(1f).wrapContentHeight()
            if (item.hasCancelButton) {
                // keep the text clear of the cancel button aligned at the end
                val cancelButtonSize = getScaledValue(dimensionResource(R.dimen.icon_size).value).dp
                // The end padding equals the small padding plus the same scaled icon size used for
                // the button's width. With 8 dp padding and a 24 dp scaled icon, the row gives up
                // 32 dp at its end.
                rowModifier = rowModifier.padding(end = dimensionResource(R.dimen.padding_small) + cancelButtonSize)
            }
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The spinner is placed before the message inside the centred row, so it sits to
                // the left of the text.
                if (item.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen.padding_small))
                            .height(dimensionResource(R.dimen.icon_progress_size))
                            .width(dimensionResource(R.dimen.icon_progress_size))
                            .testId(R.id.spacer_go_back_button),
                        color = colorResource(R.color.neutral_light),
                        strokeWidth = 2.dp,
                    )
                }

                // With an empty message no text box is added, so a loading item shows only the
                // spinner at the row's minimum height.
                if (stringResource.isNotEmpty()) {
                    Box(
                        modifier = Modifier.heightIn(min = scaledHeight, max = scaledHeight * 2),
                        contentAlignment = Alignment.Center,
                    ) {
                        // At most two lines are shown, with an ellipsis after that, which matches
                        // the box's maximum height of twice the row floor.
                        Text(
                            text = stringResource,
                            modifier = Modifier.testId(R.id.status_bar_message).align(Alignment.Center),
                            color = colorResource(R.color.neutral_light),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = FontTextDefault(),
                        )
                    }
                }
            }

            // The button is aligned to CenterEnd of the outer Box, over the strip that the row
            // padding leaves free.
            if (item.hasCancelButton) {
                IconButton(
                    onClick = {
                        cancelCallback(item)
                    },
                    modifier = Modifier
                        .width(getScaledValue(dimensionResource(R.dimen.icon_size).value).dp)
                        .height(getScaledValue(dimensionResource(R.dimen.icon_size).value).dp)
                        .align(Alignment.CenterEnd)
                        .testId(R.id.button_cancel_statusbar),
                    enabled = item.enabled,
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "",
                        modifier = Modifier.clickable(enabled = item.enabled) {
                            cancelCallback(item)
                        },
                        tint = colorResource(R.color.neutral_light),
                    )
                }
            }
        }
    }

    /**
     * Fills the width at the smaller_2 height. Its track uses primary_default, the same colour as
     * the status column background.
     */
    @Composable
    fun CreateIndeterminateLoadingBar(
        modifier: Modifier = Modifier,
    ) {
        val color = R.color.neutral_darkest
        LinearProgressIndicator(
            modifier = modifier
                .fillMaxWidth(1f)
                .height(dimensionResource(R.dimen.smaller_2)),
            color = colorResource(color),
            trackColor = colorResource(R.color.primary_default),
        )
    }


    @Composable
    fun CreateIndeterminateLoadingBarDelayed(
        modifier: Modifier = Modifier,
        isLoading: Boolean,
    ) {
        val showLoadingBar = movableContentOf { barModifier: Modifier ->
            CreateIndeterminateLoadingBar(barModifier)
        }
        // Starts false, so the bar is hidden on first composition whatever isLoading is. The flag
        // is kept across recompositions.
        var shouldShowLoading by remember { mutableStateOf(false) }
        val animationDelay = integerResource(R.integer.animation_medium_200).toLong()

        // the bar only appears once the loading state has lasted for the animation delay
        LaunchedEffect(isLoading) {
            // The effect restarts each time isLoading changes, which cancels a pending delay. If
            // isLoading turns true and then false before the delay ends, the first run is
            // cancelled and the second sets false, so the bar never shows. Hiding is likewise
            // delayed by the same amount.
            delay(animationDelay)
            shouldShowLoading = isLoading
        }

        if (shouldShowLoading) {
            showLoadingBar(modifier)
        }
    }

    @Composable
    fun CreateStatusBarComponent(
        modifier: Modifier = Modifier,
        isTemporary: Boolean = false,
        showLoading: Boolean = false,
    ) {
        // Using the activity as the store owner gives every status bar under one activity the same
        // StatusBarViewModel, so temporary and persistent bars filter one shared list.
        val activityViewModelStoreOwner = LocalContext.current.getActivityViewModelStoreOwner() as ViewModelStoreOwner

        val viewModel: StatusBarViewModel = viewModel(viewModelStoreOwner = activityViewModelStoreOwner)
        val state by viewModel.items.collectAsState()
        // The filter reads the collected state, so it is recomputed whenever the view model emits
        // a new list.
        val children by remember {
            derivedStateOf {
                state.filter {
                    it.type.isTemporary() == isTemporary
                }
            }
        }

        // When the filtered list changes, the old column fades out and the new one fades in.
        AnimatedContent(
            targetState = children,
            modifier = modifier.fillMaxWidth(1f),
            transitionSpec = { ContentTransform(fadeIn(), fadeOut()) },
            label = "statusbar",
        ) { items ->
            Column(
                modifier = Modifier
                    .background(color = colorResource(R.color.primary_default))
                    .testId("statusBanner_id"),
            ) {
                // This bar shows at once, unlike the delayed variant, and sits above all item rows
                // inside the animated content.
                if (showLoading) {
                    CreateIndeterminateLoadingBar()
                }
                // The cancel lambda is remembered per position and keyed on the view model, so
                // each row gets the same callback instance across recompositions.
                items.forEach { item ->
                    val cancel = remember(viewModel) {
                        { statusBarItemModel: StatusBarModel -> viewModel.cancel(statusBarItemModel) }
                    }

                    CreateStatusBarItem(
                        item = item,
                        cancelCallback = cancel
                    )
                }
            }
        }
    }
}
