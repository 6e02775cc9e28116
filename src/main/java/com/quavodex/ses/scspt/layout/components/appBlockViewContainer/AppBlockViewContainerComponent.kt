/*
 * Renders a block-view container from the model exposed by its state holder. The model is laid out
 * as header, optional status banner, body and footer stacked in one column, with a status bar and
 * a delayed loading bar drawn on top. CreateView collects the model; in accessibility mode with
 * header items it wraps the same layout in a full-screen dialog with a modal toolbar whose back
 * button reports to the state holder. Scroll amounts requested by the state holder are applied to
 * the body and then acknowledged. The loading bar is placed just below the status bar by tracking
 * the status bar's measured height.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quavodex.ses.scspt.layout.components.appBlockViewContainer

import android.annotation.SuppressLint
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.applyPadding
import com.quavodex.ses.scspt.domain.model.BlockViewContainerDataModel
import com.quavodex.ses.scspt.domain.model.StatusBannerModel
import com.quavodex.ses.scspt.domain.model.accessibility.BlockViewContainerA11yModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarComponent
import com.quavodex.ses.scspt.layout.components.topBar.TopBar
import com.quavodex.ses.scspt.layout.components.topBar.TopBarBackButton
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.layout.utils.accessibilityTransitionBands
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.util.ColorUtil

class AppBlockViewContainerComponent {
    /**
     * The state holder is keyed by uuid, so each container id gets its own instance in the owner's
     * store. A null uuid uses the default key for the class, which every keyless container then
     * shares.
     */
    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    fun CreateView(
        modifier: Modifier = Modifier,
        uuid: String? = null,
        viewModel: AppBlockViewContainerViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        )
    ) {
        val state = viewModel.state.collectAsState()
        val isAccessibilityOn = isAccessibilityOn()
        // The accessibility dialog is used only when accessibility is on and there is at least one
        // header item. With an empty header the plain layout is used, still in accessibility mode.
        // Nothing is drawn until the state holder has a model for this container.
        val model = state.value ?: return
        if (isAccessibilityOn && model.header.isNotEmpty()) {
            AccessibilityBlockViewContainer(modifier, model, viewModel)
        } else {
            BlockViewContainer(modifier, isAccessibilityOn, model, viewModel)
        }
    }

    @Composable
    private fun AccessibilityBlockViewContainer(
        modifier: Modifier,
        state: BlockViewContainerDataModel,
        viewModel: AppBlockViewContainerViewModel
    ) {
        // True when the enclosing block container holds a table calendar
        val shouldBeClickable = remember {
            // Walks up the parent chain from this container's DTO to the nearest
            // AppBlockContainer, starting with the DTO itself. If no ancestor is one, current ends
            // as null and the flag is false. The remember has no keys, so the result is computed
            // once while this composable stays in the composition.
            var current: AppContainer? = viewModel.dto
            while (current != null && current !is AppBlockContainer) {
                current = current.parent
            }
            ((current as? AppBlockContainer)
                ?.findComponent(true) { component ->
                    component is AppTableCalendar
                } as? AppTableCalendar) != null
        }
        // The dismiss callback does nothing, and back press and outside taps are both disabled.
        // The only way out is the toolbar back button, which calls onAccessibilityCloseTap.
        // Turning off the platform default width lets the dialog span the full screen width.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            Scaffold(
                topBar = {
                    TopBar(
                        config = TopBarConfig.ModalToolbar(
                            title = viewModel.mainTitle,
                            navigationItem = {
                                TopBarBackButton(
                                    accessibilityText = { state.accessibility.labels.orEmpty() },
                                    onClick = viewModel::onAccessibilityCloseTap
                                )
                            },
                            shouldBeClickable = shouldBeClickable
                        )
                    )
                }
            ) {
                // The inner layout is always built in accessibility mode here. The Scaffold
                // content padding keeps it below the top bar, and imePadding lifts it above the
                // soft keyboard.
                BlockViewContainer(
                    modifier.imePadding().padding(it),
                    true,
                    state,
                    viewModel
                )
            }
        }
    }

    @Composable
    internal fun BlockViewContainer(
        modifier: Modifier,
        isAccessibilityOn: Boolean,
        state: BlockViewContainerDataModel,
        viewModel: AppBlockViewContainerViewModel
    ) {
        // The outer Box gets a fresh Modifier while the caller's modifier goes to the Column. Any
        // size or padding passed in therefore applies to the content column, not to the overlay
        // layer.
        Box(
            modifier = Modifier
        ) {
            val scroll = viewModel.scroll.collectAsState()
            val scrollState = rememberScrollState()
            var loadingBarShowOffset by remember { mutableIntStateOf(0) }
            // The effect restarts whenever the requested amount changes, and only positive amounts
            // scroll. A value of 120f, for example, scrolls the body down by 120 pixels, and then
            // scrollConsumed is called so the state holder can clear the request. Zero or negative
            // values leave the position unchanged.
            LaunchedEffect(key1 = scroll.value) {
                if (scroll.value > 0f) {
                    scrollState.scrollBy(value = scroll.value)
                    viewModel.scrollConsumed()
                }
            }

            Column(
                modifier = modifier
                    .fillMaxSize(1f)
                    .background(colorResource(R.color.appBackground), RectangleShape)
            ) {
                CreateHeader(
                    isAccessibilityOn = isAccessibilityOn,
                    accessibility = state.accessibility,
                    headerItems = state.header,
                    onAccessibilityTransitionBandTap = viewModel::onAccessibilityTransitionBandTap
                )
                CreateStatusBanner(state.statusBanner)
                // The body gets the scroll state when the model is scrollable or when it is not
                // meant to match its parent. Only a body with scrollable false and
                // shouldMatchParent true receives null and stays fixed.
                CreateBody(
                    children = state.body,
                    hasScrollTopPadding = state.hasScrollTopPadding,
                    scrollState =
                    if (state.scrollable || !state.shouldMatchParent) scrollState
                    else null
                )
                CreateFooter(
                    footerItems = state.footer
                )
            }

            val statusBarComponent = StatusBarComponent()
            // The status bar's measured height is stored in loadingBarShowOffset, which shifts the
            // loading bar down so it sits directly beneath the status bar. Until the first
            // measurement the offset is 0, and the bar sits at the top of the Box.
            statusBarComponent.CreateStatusBarComponent(
                modifier = Modifier.onSizeChanged {
                    loadingBarShowOffset = it.height
                },
            )
            (StatusBarComponent()).CreateIndeterminateLoadingBarDelayed(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset { IntOffset(x = 0, y = loadingBarShowOffset) },
                isLoading = state.showLoading
            )
        }
    }

    @Composable
    private fun ColumnScope.CreateBody(
        children: List<AppContainer>,
        hasScrollTopPadding: Boolean,
        scrollState: ScrollState?
    ) {
        // weight(1f) gives the body all the height left over after the header, banner and footer,
        // which keeps the footer at the bottom. The top padding is chained after verticalScroll,
        // so it sits inside the scrolling region and moves with the content.
        Column(
            modifier = Modifier.testId("containerBody")
                .weight(1f)
                .then(
                    scrollState?.let {
                        Modifier.verticalScroll(scrollState)
                    } ?: Modifier
                )
                .then(
                    if (hasScrollTopPadding) {
                        Modifier.padding(
                            top = dimensionResource(R.dimen.containerBodyScrollPaddingTop)
                        )
                    } else {
                        Modifier
                    }
                )
        ) {
            // Children are drawn in list order, and each one is stretched to the full body width.
            children.forEach {
                it.asComposable(
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }
        }
    }

    @Composable
    private fun CreateHeader(
        isAccessibilityOn: Boolean,
        accessibility: BlockViewContainerA11yModel,
        headerItems: List<AppViewTransitionBand>,
        onAccessibilityTransitionBandTap: (AppButton) -> Unit
    ) {
        Column(
            modifier = Modifier.testId("containerHeader")
        ) {
            if (isAccessibilityOn) {
                // In accessibility mode only the last enabled header band is drawn, carrying the
                // model's accessibility bands and the tap handler. For bands [A enabled, B
                // enabled, C disabled], only B is shown. If no band is enabled, the header column
                // stays empty.
                headerItems.lastOrNull { it.enabled }?.asComposable(
                    modifier = Modifier.accessibilityTransitionBands(
                        bands = accessibility.header,
                        onTap = onAccessibilityTransitionBandTap
                    )
                )
            } else {
                // Without accessibility, every header band is drawn in order, whether it is
                // enabled or not.
                headerItems.forEach { it.asComposable() }
            }
        }
    }

    @Composable
    private fun CreateStatusBanner(statusBanner: StatusBannerModel?) {
        // Without a banner model, nothing is composed and the layout goes straight from header to
        // body.
        statusBanner ?: return
        val context = LocalContext.current
        val bottomBorderColor = ColorUtil.resolveColorWithDefault(
            context = context,
            colorValue = statusBanner.bottomBorderColorName,
        )
        val borderWidth = dimensionResource(statusBanner.bottomBorderWidth)
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .testId("statusBanner_id")
                .drawBehind {
                    // The border line is drawn inside the bottom edge, because its centre sits one
                    // border width above the bottom. With a 2dp width, the stroke covers the band
                    // from 3dp to 1dp above the banner's bottom.
                    drawLine(
                        color = bottomBorderColor,
                        start = Offset(0f, size.height - borderWidth.toPx()),
                        end = Offset(size.width, size.height - borderWidth.toPx()),
                        strokeWidth = borderWidth.toPx()
                    )
                },
        ) {
            // Each message arrives as a composable lambda taking a Modifier. The messages are
            // invoked in order inside a column that uses the banner's padding.
            AppStatusMessageComponent.attach(
                support = statusBanner.messages,
            ) { modifier, messages ->
                Column(
                    modifier = modifier.applyPadding(statusBanner.padding)
                ) {
                    messages.forEach { it(Modifier) }
                }
            }
        }
    }


    @Composable
    fun CreateFooter(
        footerItems: List<AppContainer>
    ) {
        // Footer items keep their natural height and follow the weighted body, so they stay pinned
        // below it even when the body scrolls.
        Column(
            modifier = Modifier.testId("containerFooter")
        ) {
            footerItems.forEach {
                it.asComposable()
            }
        }
    }

}
