/*
 * Base for a full-screen overlay window that shows a list of actions, each drawn as a full-width
 * rectangular button. The entries come from the window's args, either as an AppButton list or as
 * an Action list. The three injected managers must be assigned before any composable reads them. A
 * click is reported with the action's uuid; rememberOnClickAndDismiss stores a non-null id in
 * results under ON_ACTION_CLICKED and then dismisses. ComponentClickInterceptor lets a subclass
 * catch ON_CLICK events for as long as it stays composed.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet

import android.annotation.SuppressLint
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl.Event
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskText
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents.AppEvent
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.ComposeOverlayWindow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.collections.immutable.toImmutableList

/**
 * ComposeOverlayWindow for presenting a list of actions
 */
@SuppressLint("ViewConstructor")
abstract class ActionWindow internal constructor(
    configuration: Window.() -> Unit,
    onSelfDismiss: (results: Map<String, Any?>) -> Unit,
) : ComposeOverlayWindow(
    themeResId = R.style.ActionWindowTheme,
    configuration = configuration,
    onSelfDismiss = onSelfDismiss,
) {
    companion object {
        const val ACTIONS_COMPONENT_KEY = "ACTIONS_COMPONENT_KEY"
        const val ACTIONS_GENERIC_KEY = "ACTIONS_GENERIC_KEY"

        const val ON_ACTION_CLICKED = "ON_ACTION_CLICKED"
        /**
         * When passed as the configuration, this stretches the window to its parent's width and
         * height.
         */
        val ACTION_WINDOW_CONFIGURATION: Window.() -> Unit = { setLayout(MATCH_PARENT, MATCH_PARENT) }
    }

    /**
     * Reading any of these lateinit fields before assignment throws, so they must be set before
     * composition begins, including before rememberComponentsContext runs.
     */
    lateinit var appContainersManager: AppContainersManager
    lateinit var dataManagerProvider: DataManagerProvider
    lateinit var guiComponentFactory: GuiComponentFactory

    /**
     * This is recomputed on every read, and the AppButton list wins when both keys are set.
     */
    val actionEntries: ActionEntries
        @Suppress("UNCHECKED_CAST")
        get () {
            (args[ACTIONS_COMPONENT_KEY] as? List<AppButton>)?.let {
                return ActionEntries.Component(it.toImmutableList())
            }

            (args[ACTIONS_GENERIC_KEY] as? List<Action>)?.let {
                return ActionEntries.Generic(it.toImmutableList())
            }

            // Throws IllegalStateException when neither key holds a List, for example when both
            // keys are missing or hold a value of another type.
            error("$ACTIONS_COMPONENT_KEY (AppButton list based) or $ACTIONS_GENERIC_KEY (ActionSheet#Action list based) are not provided")
        }

    data class ComponentsContext(
        val dataManagerProvider: DataManagerProvider,
        val guiComponentFactory: GuiComponentFactory,
    )

    /**
     * The remember call has no keys, so the managers are captured once, and a later reassignment
     * of the fields does not reach an already composed context.
     */
    @Composable
    fun rememberComponentsContext(): ComponentsContext = remember {
        ComponentsContext(
            dataManagerProvider = this@ActionWindow.dataManagerProvider,
            guiComponentFactory = this@ActionWindow.guiComponentFactory,
        )
    }

    @Composable
    fun ActionEntry(
        action: Action,
        renderAsSheetButton: Boolean = true,
        onClick: (String) -> Unit,
    ) {
        // The same source is handed to the Button, so isPressed follows that button's touch state.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()

        // a sheet button is highlighted only while it is pressed
        val actionSheetButtonColor = when {
            renderAsSheetButton && isPressed -> colorResource(R.color.primary_fill)
            else -> Color.Transparent
        }

        // onClick is remembered without keys, so the first action.uuid and onClick seen at this
        // call site stay in use across later recompositions.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .testId("actionSheetButton")
                .let { when {
                    // Only sheet buttons get the fixed dimension height; other buttons take the
                    // height of their content.
                    renderAsSheetButton -> it.height(dimensionResource(R.dimen.sheet_button_height))
                    else -> it
                } },
            colors = ButtonDefaults.buttonColors(
                containerColor = actionSheetButtonColor,
            ),
            enabled = action.enabled,
            shape = RectangleShape,
            onClick = remember { { onClick(action.uuid) } },
            interactionSource = interactionSource,
        ) {
            Text(
                text = action.text,
                modifier = Modifier.fillMaxWidth(),
                style = FontButtonTaskText(true),
                color = colorResource(R.color.font_primary),
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    /**
     * With a null reason the window dismisses without recording anything. For "abc",
     * results[ON_ACTION_CLICKED] becomes "abc" before dismiss runs.
     */
    @Composable
    fun rememberOnClickAndDismiss(): (reason: String?) -> Unit = remember { { reason: String? ->
        reason?.let { results[ON_ACTION_CLICKED] = it }
        this.dismiss()
    } }

    /**
     * Forwards the id of every ON_CLICK app event to [onIntercept] while this is in composition.
     */
    @Composable
    fun DataManagerProvider.ComponentClickInterceptor(onIntercept: (String) -> Unit) {
        // Keyed on Unit, the subscription is made once per entry into composition and removed when
        // the composable leaves, so the first onIntercept stays in use.
        DisposableEffect(Unit) {
            // Only the event id is forwarded; the callback's other two parameters are ignored.
            val listener = this@ComponentClickInterceptor.subscribeEvents(arrayOf(Event.Generic(AppEvent.ON_CLICK))) { _, id, _ ->
                onIntercept(id)
            }

            onDispose { listener.remove() }
        }
    }
}
