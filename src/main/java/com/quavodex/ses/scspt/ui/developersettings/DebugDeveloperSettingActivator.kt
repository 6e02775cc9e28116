/*
 * Opens DeveloperSettingsActivity after a run of quick taps. Each tap that comes within a second
 * of the previous one adds to the count, and a longer gap resets it to zero.
 */
package com.quavodex.ses.scspt.ui.developersettings

import android.content.Context
import android.content.Intent

internal class DebugDeveloperSettingActivator(private val context: Context) :
    DeveloperSettingActivator {

    private var counter: Int = 0
    private var lastClick: Long = System.currentTimeMillis()

    override fun registerClick() {
        counter = if (System.currentTimeMillis() - lastClick > 1000L) {
            0
        } else {
            counter + 1
        }
        lastClick = System.currentTimeMillis()

        // After a reset to 0, the sixth quick tap brings the count to 5. Later quick taps push it
        // past 5, so the screen does not open again.
        if (counter == 5) {
            context.startActivity(Intent(context, DeveloperSettingsActivity::class.java))
        }
    }
}
