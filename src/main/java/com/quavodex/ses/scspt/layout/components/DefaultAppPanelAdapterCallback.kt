/*
 * No-op (Int) -> Unit callback that ignores the height it receives.
 */
package com.quavodex.ses.scspt.layout.components

internal object DefaultAppPanelAdapterCallback : (Int) -> Unit {
    override fun invoke(height: Int) {
    }
}
