/*
 * Preference keys that store the PIN and biometric settings.
 */
package com.quavodex.ses.scspt.ui.pin

object PINPreference {
    const val PIN = "preference_pin"
    const val BIOMETRIC = "preference_biometric"
}
