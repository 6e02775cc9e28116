/*
 * Builds NavDirections objects for navigation actions. Each companion factory pairs an action id
 * with the arguments Bundle the destination reads by key. Actions without arguments use
 * ActionOnlyNavDirections.
 */
package com.quavodex.ses.scspt.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavodex.ses.scspt.R

class HomeFragmentDirections private constructor() {
    /**
     * As data classes, two directions with equal arguments compare equal.
     */
    private data class ActionNavHostFragmentToLoadingFragment(
        val isFirstTime: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_navHostFragment_to_loadingFragment

        /**
         * Each access builds a new Bundle under the key "isFirstTime".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isFirstTime", this.isFirstTime)
            return result
        }
    }

    private data class ActionHomeToPin(
        val screenType: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_pin

        override val arguments: Bundle get() {
            val result = Bundle()
            // The "screenType" value is passed through unchanged. It has no default, so callers
            // must always supply it.
            result.putInt("screenType", this.screenType)
            return result
        }
    }

    private data class ActionNavHostFragmentToClientSelectionFragment(
        val isTriggeredFromLogin: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_navHostFragment_to_clientSelectionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isTriggeredFromLogin", this.isTriggeredFromLogin)
            return result
        }
    }

    companion object {
        /**
         * Omitting the argument sends isFirstTime as false.
         */
        public fun actionNavHostFragmentToLoadingFragment(isFirstTime: Boolean = false): NavDirections = ActionNavHostFragmentToLoadingFragment(isFirstTime)

        /**
         * Navigates to the same destination with an empty argument set.
         */
        public fun actionNavHostFragmentSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_navHostFragment_self)

        public fun actionHomeToPin(screenType: Int): NavDirections = ActionHomeToPin(screenType)

        /**
         * Omitting the argument sends isTriggeredFromLogin as false.
         */
        public fun actionNavHostFragmentToClientSelectionFragment(isTriggeredFromLogin: Boolean =
                false): NavDirections = ActionNavHostFragmentToClientSelectionFragment(isTriggeredFromLogin)

        public fun actionMenuFragmentToLogoutFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_logoutFragment)
    }
}
