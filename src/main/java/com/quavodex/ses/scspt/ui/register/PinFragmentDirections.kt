/*
 * Builds the navigation actions that leave the PIN screen. actionPinToLoading wraps a private data
 * class whose argument bundle carries isFirstTime, which is false unless given, and the bundle is
 * rebuilt on each read. actionPinToHome carries no arguments. The private constructor leaves the
 * companion factories as the only way to get these actions.
 */
package com.quavodex.ses.scspt.ui.register

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavodex.ses.scspt.R

class PinFragmentDirections private constructor() {
    private data class ActionPinToLoading(val isFirstTime: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_pin_to_loading

        override val arguments: Bundle get() {
            return Bundle().apply {
                putBoolean("isFirstTime", this@ActionPinToLoading.isFirstTime)
            }
        }
    }

    companion object {
        fun actionPinToLoading(isFirstTime: Boolean = false): NavDirections =
            ActionPinToLoading(isFirstTime)

        fun actionPinToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_pin_to_home)
    }
}
