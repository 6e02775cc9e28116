/*
 * An empty (Boolean) -> Unit lambda that ignores its argument and does nothing.
 */
package com.quavodex.ses.scspt.ui.pin

internal val noopBooleanCallback: (Boolean) -> Unit = {
}
