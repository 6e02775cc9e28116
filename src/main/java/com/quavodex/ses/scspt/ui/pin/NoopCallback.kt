/*
 * An empty () -> Unit lambda for callback slots that need no action.
 */
package com.quavodex.ses.scspt.ui.pin

internal val noopCallback: () -> Unit = {
}
