package com.quavodex.ses.scspt.layout

import G.c_2
import I0.t_2
import app.ui.Q4_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import com.quavodex.ses.scspt.core.appLeeway
import com.quavodex.ses.scspt.di.assisted.InfoElementFromToViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoElementSingleDayViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoEmployeeViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoHistoryViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoIconTitleTextActionViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoIconTitleTextViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoTimeTableEntryViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.OverlayIconViewModelAssistedFactoryApp
import com.quavodex.ses.scspt.domain.mapper.Button
import com.quavodex.ses.scspt.domain.model.BaseComponent
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.utils.isInPreview
import com.quavodex.ses.scspt.layout.utils.shouldObserveEnabledState
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.generated_dtos.AppEmbeddedElement
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoFromTo
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoHistory
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextAction
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntry
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModelProvider
import com.quavodex.ses.scspt.ui.compose.LocalViewModelStoreOwnerProvider
import com.quavodex.ses.scspt.ui.compose.floatResource
import kotlinx.coroutines.launch

/**
 * Provider interface for localized [AppContainer]-composables.
 */
val LocalAppContainerFactory = staticCompositionLocalOf<(Modifier, AppContainer) -> @Composable () -> Unit> {
    { _, _ -> {} }
}

/**
 * Main entry point to turn an [AppContainer]-object into a drawable UI component.
 */
@Composable
@OptIn(ExperimentalAnimationApi::class)
fun AppContainer.asComposable(
    modifier: Modifier = Modifier,
    asEmptyGridLayoutCellOnInvisible: Boolean = false,
    observeEnable: Boolean = shouldObserveEnabledState(),
    observeVisible: Boolean = true,
    enterTransition: EnterTransition = fadeIn(),
    exitTransition: ExitTransition = fadeOut(),
    availableInPreview: Boolean = false
) {
    // A hidden container asked to act as an empty grid cell still takes up its slot, so the grid
    // stays in line, and it skips the animated path entirely.
    if (asEmptyGridLayoutCellOnInvisible && !visible) {
        c_2.b(modifier)
    } else {
        val content: @Composable () -> Unit = {
            if (availableInPreview.not() && isInPreview()) {
                Q4_2.b(this@asComposable::class.java.toString())
            } else {
                // The factory comes from the composition local; without an
                // AppContainerFactoryProvider above, the default yields an empty composable.
                LocalAppContainerFactory.current.invoke(modifier, this@asComposable).invoke()
            }
        }

        // This resolves to the private overload below because it passes content; the fade-only
        // transitions given here replace its default expand and shrink ones.
        asComposable(
            modifier = modifier,
            observeEnable = observeEnable,
            observeVisible = observeVisible,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            content = content,
        )
    }
}

/**
 * Main entry point to turn an [DAppInfoElement]-info element into a drawable info entry.
 */
@Composable
fun DAppInfoElement.asComposable(modifier: Modifier = Modifier) = CreateInfoElement(modifier, this)

/**
 * Main entry point to turn an [DAppBase]-info element into a drawable info entry.
 */
@Composable
fun DAppBase.asComposable(modifier: Modifier = Modifier) = CreateAppBase(modifier, this)

/**
 * Provides the given [appContainerFactory] and an [IconFontManager] to the [content].
 */
@Composable
fun AppContainerFactoryProvider(
    appContainerFactory: (Modifier, AppContainer) -> @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // One IconFontManager is created per composition of this provider and kept across
    // recompositions.
    val iconFontManager = remember { IconFontManager(context) }
    CompositionLocalProvider(
        LocalAppContainerFactory provides appContainerFactory,
        LocalIconFontManager provides iconFontManager,
    ) {
        content()
    }
}

/**
 * Remembers an [AppContainer]-factory for previews that renders every container through [content].
 */
@Composable
fun rememberPreviewAppContainerFactory(
    content: @Composable (Modifier, AppContainer) -> Unit,
): (Modifier, AppContainer) -> @Composable () -> Unit = remember {
    { modifier, container ->
        { content(modifier, container) }
    }
}

/**
 * The inner @Composable layout component.
 */
@Composable
@OptIn(ExperimentalAnimationApi::class)
private fun AppContainer.asComposable(
    modifier: Modifier = Modifier,
    observeEnable: Boolean = shouldObserveEnabledState(),
    observeVisible: Boolean = true,
    onclick: (() -> Unit)? = null,
    enterTransition: EnterTransition = fadeIn() + expandIn(),
    exitTransition: ExitTransition = shrinkOut() + fadeOut(),
    content: @Composable () -> Unit,
) {
    val composableScope = rememberCoroutineScope()

    // Seeded from the container's current flag so the first frame is right before the flow below
    // emits anything.
    var visible by remember { mutableStateOf(this@asComposable.visible) }
    var enable by remember { mutableStateOf(enabled) }
    // Keyed on the container, so a new container cancels the old collection and starts one on its
    // own flow.
    LaunchedEffect(this) {
        this@asComposable.flow().collect {
            visible = it.visible
            enable = it.enabled
        }
    }

    // The derived state lets readers below recompose only when the value changes, not on every
    // flow emission.
    val isVisible by remember { derivedStateOf { visible } }
    val isEnabled by remember { derivedStateOf { enable } }
    // With observeEnable false the component is never treated as disabled, whatever the container
    // reports.
    val disabled = observeEnable && !isEnabled

    // The dimming alpha applies only to data components and labels, and skips embedded elements
    // and any class whose simple name contains "Interval".
    var currentModifier: Modifier =
        modifier.alpha(
            alpha = if (disabled && (this is AppDataComponent || this is AppLabel) &&
                this !is AppEmbeddedElement && this::class.java.simpleName.contains("Interval").not()
            ) {
                floatResource(2131166039)
            } else 1f
        )
    if (onclick != null) {
        // The click is off while the observed enabled state is false, and the check inside guards
        // again when observeEnable is true.
        currentModifier = currentModifier.clickable(enabled = isEnabled) {
            if (!disabled)
                // The handler runs in a coroutine of this composition's scope, so it is cancelled
                // once the composable leaves the composition.
                composableScope.launch { onclick() }
        }
    } else if (disabled) {
        currentModifier = t_2.i(currentModifier) { }
    }

    // ViewModels created inside are scoped to this container.
    LocalViewModelStoreOwnerProvider(container = this@asComposable) {
        // With observeVisible false the content always stays shown, whatever the container's
        // visible flag says.
        AnimatedVisibility(
            visible = isVisible || observeVisible.not(),
            modifier = appLeeway(false, this@asComposable, currentModifier),
            enter = enterTransition,
            exit = exitTransition,
        ) {
            content()
        }
    }
}

/**
 * Internal base composable factory; any new implementation based om [DAppBase] must be added here.
 */
@Composable
private fun CreateAppBase(
    modifier: Modifier,
    dAppBase: DAppBase,
) = LocalViewModelStoreOwnerProvider(container = dAppBase.parent) {
    when (dAppBase) {
        is DAppIconOverlay -> {
            AssistedFactoryViewModelProvider<OverlayIconViewModelAssistedFactoryApp>(dAppBase) {
                OverlayIcon()
            }
        }
    }
}

/**
 * Internal base composable factory for [DAppInfoElement]; any new implementation based on [DAppInfoElement]
 * must be added here.
 */
@Composable
private fun CreateInfoElement(
    modifier: Modifier,
    dAppInfoElement: DAppInfoElement,
) = LocalViewModelStoreOwnerProvider(container = dAppInfoElement.parent) {
    when (dAppInfoElement) {
        is DAppInfoEmployee -> AssistedFactoryViewModelProvider<InfoEmployeeViewModelAssistedFactory>(dAppInfoElement) {
            InfoEmployee(modifier)
        }
        is DAppInfoHistory -> AssistedFactoryViewModelProvider<InfoHistoryViewModelAssistedFactory>(dAppInfoElement) {
            InfoHistory(modifier)
        }
        is DAppInfoIconTitleTextAction -> AssistedFactoryViewModelProvider<InfoIconTitleTextActionViewModelAssistedFactory>(dAppInfoElement) {
            InfoIconTitleTextAction(modifier)
        }
        is DAppInfoIconTitleText -> AssistedFactoryViewModelProvider<InfoIconTitleTextViewModelAssistedFactory>(dAppInfoElement) {
            InfoIconTitleText(modifier)
        }
        is DAppInfoSimpleDayEntry -> AssistedFactoryViewModelProvider<InfoElementSingleDayViewModelAssistedFactory>(dAppInfoElement) {
            // Unlike the other branches, this one is not passed the modifier.
            InfoElementSingleDay()
        }
        is DAppInfoTimeTableEntry -> AssistedFactoryViewModelProvider<InfoTimeTableEntryViewModelAssistedFactory>(dAppInfoElement) {
            InfoTimeTableEntry(modifier)
        }
        is DAppInfoFromTo -> AssistedFactoryViewModelProvider<InfoElementFromToViewModelAssistedFactory>(dAppInfoElement) {
            InfoElementFromTo(modifier)
        }
    }
}

/**
 * Main entry point to turn a [Button] into a drawable UI component.
 */
@Composable
fun Button.asComponent(
    modifier: Modifier = Modifier,
    observeEnable: Boolean = true,
    onclick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val composableScope = rememberCoroutineScope()
    // Unlike the container path, this button is dimmed whenever it is disabled, with no type
    // filter.
    val disabled = observeEnable && !isEnabled()
    var resultModifier = modifier.alpha(
        alpha = if (disabled) {
            floatResource(2131166039)
        } else 1f
    )
    if (onclick != null) {
        // The clickable here is never disabled, so a click on a disabled button is still taken in
        // and then ignored.
        resultModifier = resultModifier.clickable {
            if (!disabled)
                composableScope.launch { onclick() }
        }
    }
    // The default fade and expand transitions of AnimatedVisibility apply here.
    AnimatedVisibility(
        visible = isVisible(),
        modifier = resultModifier,
    ) {
        content()
    }
}

/**
 * The @Composable layout component for [com.quavodex.ses.scspt.domain.model.BaseComponent]-objects.
 */
@Composable
@OptIn(ExperimentalAnimationApi::class)
fun BaseComponent.render(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The scope is created but not used.
    rememberCoroutineScope()
    // Here the enabled state is always observed; there is no switch to turn that off.
    val disabled = !isEnabled()
    val resultModifier = modifier
        .alpha(
            alpha = if (disabled) {
                floatResource(2131166039)
            } else 1f
        )
    LocalViewModelStoreOwnerProvider(container = this) {
        AnimatedVisibility(
            visible = this@render.isVisible(),
            modifier = resultModifier,
        ) {
            content()
        }
    }
}
