/*
 * Enabled flags that DeveloperSettingsActivity applies to its matching preference items when the
 * screen is built.
 */
package com.quavodex.ses.scspt.ui.developersettings

object PreferenceAvailableInBeta {

    const val TIMEOUT = true
    const val CONNECTION_LEVEL = false
    const val SECURE = true
}
