/*
 * Tap hook for reaching developer settings; an implementation that does not override registerClick
 * ignores taps.
 */
package com.quavodex.ses.scspt.ui.developersettings

interface DeveloperSettingActivator {
    fun registerClick() {
        //NoOp by default
    }

    companion object
}
