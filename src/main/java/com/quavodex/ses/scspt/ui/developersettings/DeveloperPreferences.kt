/*
 * Keys that DeveloperSettingsActivity uses both to find its preference items and to recognise
 * change events.
 */
package com.quavodex.ses.scspt.ui.developersettings

object DeveloperPreferences {

    const val TIMEOUT = "dev_preference_timeout"
    const val CONNECTION_LEVEL = "dev_preference_connection"
    const val SECURE = "dev_preference_secure"
}
