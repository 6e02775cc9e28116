/*
 * Shows the pop-overs held by a dedicated navigator for one view, identified by its UUID.
 * InstallPopOverComposition starts PopOverNavHost only for back-stack entries that carry a
 * viewUUID argument. PopOverNavHost first finds the pop-over navigator, adding a new one to the
 * NavHostController if none is registered. It then draws nothing unless its view is the last
 * pop-over-owning entry of the main back stack. Each pop-over entry whose target lies within that
 * view is read for placement, transitions and elevation, and is shown once its anchor is known.
 * Dismissal passes through two remembered refs that the content's dismiss requester fills and
 * onDismissRequest reads when calling model.navigateUp.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import androidx.hilt.navigation.compose.hiltViewModel

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.LocalOwnersProvider

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.interactor.AnchorPosition
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.layout.components.popOver.PopOver
import com.quavodex.ses.scspt.layout.components.popOver.rememberPopOverAnimatedVisibilityState
import com.quavodex.ses.scspt.layout.components.popOver.rememberPopOverWrapperStyle
import com.quavodex.ses.scspt.ui.compose.StableVal
import com.quavodex.ses.scspt.ui.compose.rememberStableVal
import com.quavodex.ses.scspt.ui.home.PopOverViewModel
import com.quavodex.ses.scspt.utils.navDialog.LocalDialogSizeProvider
import com.quavodex.ses.scspt.utils.navDialog.LocalOnDialogAnimatedDismissRequester
import com.quavodex.ses.scspt.utils.navDialog.NavDialogTransitions

import kotlinx.coroutines.flow.map

/**
 * Entries without a viewUUID argument compose nothing here, so only views that own pop-overs get a
 * host.
 */
@Composable
fun InstallPopOverComposition(entry: NavBackStackEntry, navHostController: NavHostController) {
    val rootOrTargetUUID = getViewUUID(entry)
    if (rootOrTargetUUID != null) {
        PopOverNavHost(
            rememberStableVal { navHostController }, rootOrTargetUUID
        )
    }
}

@Composable
fun PopOverNavHost(
    navHostController: StableVal<NavHostController>,
    rootOfTargetUUID: String,
) {
    val navigatorProvider = navHostController().navigatorProvider
    // registers the pop-over navigator on first use
    val popOverNavigator = remember {
        // getNavigator throws when no navigator of this class is registered, and recover then adds
        // a new one. If adding also fails, getOrThrow rethrows that error. remember keeps the
        // result for the life of this composition.
        runCatching { navigatorProvider.getNavigator(PopOverNavigator::class.java) }
            .recover { PopOverNavigator().also { navigatorProvider.addNavigator(it) } }
            .getOrThrow()
    }

    // only the last pop-over owning entry of the main back stack shows its pop-overs
    val topViewUUID = navHostController().currentBackStack.value
        .filter { entry ->
            getViewUUID(entry) != null &&
                    entry.destination.route?.lowercase()?.startsWith("pop_over_dialog_view/") != true
        }
        .map { getViewUUID(it) }
        .lastOrNull()
    // Entries whose route starts with pop_over_dialog_view/ (in any case) are skipped when looking
    // for the top view. For example, with x, then y, then such a dialog entry, the top is y, so a
    // host for x draws nothing.
    if (topViewUUID != rootOfTargetUUID) {
        return
    }

    val model = hiltViewModel<PopOverViewModel>()
    // The mapping is rebuilt only when the backStack flow object changes. Only entries from the
    // popOver navigator whose target model.isWithinTarget accepts for this root are kept. The
    // empty initial list means nothing is drawn before the first emission.
    val entries by remember(popOverNavigator.backStack) {
        popOverNavigator.backStack
            .map { entries ->
                entries.filter { entry ->
                    entry.destination.navigatorName == "popOver" &&
                            model.isWithinTarget(rootOfTargetUUID, getTargetUUID(entry))
                }
            }
    }.collectAsState(initial = emptyList())

    //Read on every recomposition to get the current value.
    val windowToken = LocalView.current.windowToken

    // The return below leaves the whole composable, not just this entry, so entries after one
    // without a targetUUID are not drawn in this pass.
    entries.forEach { entry ->
        val targetUUID =
            getTargetUUID(entry) ?: return@PopOverNavHost //early exit in case of in-existing target

        val locations = RelativeLocation.entries
        // The argument is an index into RelativeLocation.entries. For example, "2" selects
        // entries[2]. A missing key gives "0", which is index 0, and missing arguments give the
        // index of NONE. A non-numeric or out-of-range value throws.
        val relativeLocation = locations[entry.arguments
            ?.getString("popOverRelativeLocation", "0")
            ?.toInt() ?: RelativeLocation.NONE.ordinal]

        // check for position in every recomposition
        val anchorPosition by model.anchorPositionFlow(targetUUID)
            .collectAsState(AnchorPosition.None)

        if (anchorPosition == AnchorPosition.None) {
            //if target is not anchored yet, we do not open the popOver
            //since we do not know the exact place to show it.
            //Other existing popOvers are not affected by this early exit.
            return@forEach
        }

        val animationState = rememberPopOverAnimatedVisibilityState()

        // A missing or unknown transition key falls back to SLIDE for unanchored (NONE) pop-overs
        // and to SCALE for anchored ones. The exit lookup below follows the same rule.
        val enterAnimation = NavDialogTransitions.Enter.entries
            .firstOrNull { it.key == entry.arguments?.getString("enterTransition") }
            ?: if (relativeLocation == RelativeLocation.NONE) NavDialogTransitions.Enter.SLIDE
            else NavDialogTransitions.Enter.SCALE

        val exitAnimation = NavDialogTransitions.Exit.entries
            .firstOrNull { it.key == entry.arguments?.getString("exitTransition") }
            ?: if (relativeLocation == RelativeLocation.NONE) NavDialogTransitions.Exit.SLIDE
            else NavDialogTransitions.Exit.SCALE

        val enter = enterAnimation.transition()
        val exit = exitAnimation.transition()

        // String.toBoolean accepts "true" in any case. Any other value, or no value, gives no
        // elevation.
        val elevation = if (entry.arguments?.getString("elevation")?.toBoolean() == true) {
            dimensionResource(R.dimen.popover_elevation)
        } else {
            0.dp
        }

        // Side padding applies only when the pop-over is placed relative to an anchor.
        val horizontalPadding = if (relativeLocation == RelativeLocation.NONE) 0.dp else dimensionResource(R.dimen.sheet_top_corner)
        val style = rememberPopOverWrapperStyle(
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            elevation = elevation,
        )

        //set by the dismiss requester right before the popOver closes
        val viewUUID = remember {
            Ref<String>()
        }

        val forceClose = remember {
            // A null value counts as false when onDismissRequest builds the navigateUp call.
            Ref<Boolean>()
        }

        // The value is read in this scope so the same provider can be supplied again to the
        // pop-over content below.
        val dialogSizeProvider = LocalDialogSizeProvider.current

        PopOver(
            location = relativeLocation,
            position = anchorPosition,
            onDismissRequest = {
                // Falls back to the entry's own view UUID when no dismiss request set one.
                model.navigateUp(
                    viewUUID = viewUUID.value ?: getViewUUID(entry) ?: "",
                    windowToken = windowToken,
                    forced = forceClose.value ?: false
                )
            },
            enterTransition = enter,
            exitTransition = exit,
            style = style,
            visibilityState = animationState,
        ) {
            // The content gets this entry's lifecycle, ViewModel store and saved state, not those
            // of the outer screen.
            entry.LocalOwnersProvider(rememberSaveableStateHolder()) {
                CompositionLocalProvider(
                    LocalOnDialogAnimatedDismissRequester provides { closingViewUUID, closeForced ->
                        viewUUID.value = closingViewUUID
                        forceClose.value = closeForced
                        // Both refs are written before the visibility target turns false, so any
                        // later onDismissRequest sees this request's UUID and force flag.
                        animationState().targetState = false
                    },
                    LocalDialogSizeProvider provides dialogSizeProvider,
                ) {
                    (entry.destination as PopOverNavigator.Destination).content(entry)
                }
            }
        }
    }
}

/**
 * Returns null when the entry has no arguments or no viewUUID. Such entries own no pop-overs.
 */
fun getViewUUID(entry: NavBackStackEntry) =
    entry.arguments?.getString("viewUUID")

/**
 * Returns null when the arguments or the targetUUID are absent, and the host then stops drawing
 * entries.
 */
fun getTargetUUID(entry: NavBackStackEntry) =
    entry.arguments?.getString("targetUUID")
