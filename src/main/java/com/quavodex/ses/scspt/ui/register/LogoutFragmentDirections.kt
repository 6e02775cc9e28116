/*
 * Builds the two ways out of the logout screen: to loading, carrying an isFirstTime flag under the
 * key LoadingFragmentArgs reads, and to registration with no arguments.
 */
package com.quavodex.ses.scspt.ui.register

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavodex.ses.scspt.R

@Suppress("CanSealedSubClassBeObject")
class LogoutFragmentDirections private constructor() {
	private data class ActionLogoutToLoading(
		val isFirstTime: Boolean = false,
	) : NavDirections {
		override val actionId: Int get() = R.id.action_logout_to_loading
		override val arguments: Bundle
			get() {
				val result = Bundle()
				// Written on each read, so false is sent explicitly when unset.
				result.putBoolean("isFirstTime", this.isFirstTime)
				return result
			}
	}

	companion object {
		fun actionLogoutToLoading(isFirstTime: Boolean = false): NavDirections = ActionLogoutToLoading(isFirstTime)

		fun actionLogoutToRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_logout_to_register)
	}
}
