/*
 * Chooses which AppButtonComponent composable renders a button by matching the button's subtype.
 * It passes along the plain modifier, the id-carrying modifier, the button and the callback, and
 * for some types also the AppButtonModifier data.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.domain.mapper.Button
import p0.r_2

private class AppButtonComponentCreateButtonContent(
    private val button: Button,
    private val component: AppButtonComponent,
    private val modifier: r_2,
    private val modifierWithId: r_2,
    private val callback: () -> Unit,
    private val appButtonData: AppButtonModifier.Data,
) {
    @Composable
    operator fun invoke() {
        // Circular and IconOnly get only modifierWithId, and Panel gets only the plain modifier.
        // InfoIconTitleText and Dialog are the only branches that also get appButtonData, and
        // their argument orders differ. Any other Button subtype renders nothing.
        when (button) {
            is Button.Default -> component.DefaultButton(modifier, modifierWithId, button, callback)
            is Button.BlockLink -> component.BlockLinkButton(modifier, modifierWithId, button, callback)
            is Button.InfoIconTitleText -> component.InfoIconTextButton(
                modifier,
                appButtonData,
                modifierWithId,
                button,
                callback
            )
            is Button.Circular -> component.CircularButton(modifierWithId, button, callback)
            is Button.StateBack -> component.StateBackButton(modifier, modifierWithId, button, callback)
            is Button.Panel -> component.PanelButton(modifier, button, callback)
            is Button.IconOnly -> component.IconOnlyButton(modifierWithId, button, callback)
            is Button.Dialog -> component.DialogButton(
                modifier,
                modifierWithId,
                button,
                appButtonData,
                callback
            )
            else -> {}
        }
    }

}
