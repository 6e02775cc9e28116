/*
 * Builds the NavDirections used to leave the loading screen; callers get them only through the
 * companion factories, since the argument-carrying classes are private. Actions with arguments
 * wrap them in a data class whose arguments getter builds a fresh Bundle on each read, while
 * actions without arguments use ActionOnlyNavDirections, which carries an empty bundle.
 */
package com.quavodex.ses.scspt.ui.register

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavodex.ses.scspt.R

@Suppress("CanSealedSubClassBeObject")
class LoadingFragmentDirections private constructor() {
	private data class ActionLoadingToPin(
		val screenType: Int = 1,
	) : NavDirections {
		override val actionId: Int get() = R.id.action_loading_to_pin
		override val arguments: Bundle
			get() {
				val result = Bundle()
				// The key screenType is the one PinFragmentArgs.fromBundle reads; if either side
				// is renamed, the PIN screen falls back to its default of 1.
				result.putInt("screenType", this.screenType)
				return result
			}
	}

	private data class ActionLoadingFragmentToClientSelectionFragment(
		val isTriggeredFromLogin: Boolean = true,
	) : NavDirections {
		override val actionId: Int get() = R.id.action_loadingFragment_to_clientSelectionFragment
		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putBoolean("isTriggeredFromLogin", this.isTriggeredFromLogin)
				return result
			}
	}

	companion object {
		fun actionLoadingToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_loading_to_home)

		fun actionLoadingToPin(screenType: Int = 1): NavDirections = ActionLoadingToPin(screenType)

		fun actionLoadingFragmentToClientSelectionFragment(isTriggeredFromLogin: Boolean = true): NavDirections =
			ActionLoadingFragmentToClientSelectionFragment(isTriggeredFromLogin)

		fun actionBackToLogout(): NavDirections = ActionOnlyNavDirections(R.id.action_back_to_logout)

		fun actionLoadingFragmentToRegisterFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_loadingFragment_to_registerFragment)
	}
}
