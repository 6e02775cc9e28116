/*
 * Packs and unpacks the loading screen's single isFirstTime flag to and from a Bundle; the key
 * must match the one LogoutFragmentDirections writes, and a missing key yields false, the
 * constructor default.
 */
package com.quavodex.ses.scspt.ui.register

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation class for loading screen.
 */
data class LoadingFragmentArgs(val isFirstTime: Boolean = false) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putBoolean("isFirstTime", this.isFirstTime)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): LoadingFragmentArgs {
			bundle.classLoader = LoadingFragmentArgs::class.java.classLoader
			val __isFirstTime =
				if (bundle.containsKey("isFirstTime")) {
					bundle.getBoolean("isFirstTime")
				} else {
					false
				}
			return LoadingFragmentArgs(__isFirstTime)
		}
	}
}
