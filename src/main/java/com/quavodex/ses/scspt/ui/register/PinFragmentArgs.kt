/*
 * Carries the PIN screen's screenType as an Int in a Bundle, with 1 used both as the constructor
 * default and when the key is absent.
 */
package com.quavodex.ses.scspt.ui.register

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation class for PIN screen.
 */
data class PinFragmentArgs(val screenType: Int = 1) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putInt("screenType", this.screenType)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PinFragmentArgs {
			bundle.classLoader = PinFragmentArgs::class.java.classLoader
			val __screenType =
				if (bundle.containsKey("screenType")) {
					bundle.getInt("screenType")
				} else {
					1
				}
			return PinFragmentArgs(__screenType)
		}
	}
}
