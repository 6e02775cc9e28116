package com.quavodex.ses.scspt.ui.register

/**
 * The class contains PIN keys for shared preference
 */
object PINPreference {
	/**
	 * Shared-preference keys for the biometric setting and the stored PIN.
	 */
	const val BIOMETRIC = "preference_biometric"
	const val PIN = "preference_pin"
}
