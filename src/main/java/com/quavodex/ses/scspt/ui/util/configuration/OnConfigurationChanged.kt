/*
 * Declares a no-argument callback that the dispatcher calls before each configuration emission.
 */
package com.quavodex.ses.scspt.ui.util.configuration

fun interface OnConfigurationChanged {
    fun onChanged()

    interface Disposable
}
