/*
 * Builds the NavDirections for the two actions leaving the client selection screen. The
 * loading-screen action puts one Boolean, isFirstTime, into its argument Bundle, and the nav-host
 * action carries no arguments. With the private constructor, the companion functions are the only
 * entry points.
 */
package com.quavodex.ses.scspt.ui.register

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavodex.ses.scspt.R

class ClientSelectionFragmentDirections private constructor() {
    private data class ActionClientSelectionFragmentToLoadingFragment(val isFirstTime: Boolean =
        true) : NavDirections {
        override val actionId: Int = R.id.action_clientSelectionFragment_to_loadingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFirstTime", this.isFirstTime)
                return result
            }
    }

    companion object {
        fun actionClientSelectionFragmentToLoadingFragment(isFirstTime: Boolean = true): NavDirections =
                ActionClientSelectionFragmentToLoadingFragment(isFirstTime)

        fun actionClientSelectionFragmentToNavHostFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_clientSelectionFragment_to_navHostFragment)
    }
}
