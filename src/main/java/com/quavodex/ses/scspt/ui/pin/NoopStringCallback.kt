package com.quavodex.ses.scspt.ui.pin

/**
 * An empty (String) -> Unit lambda that ignores its argument and does nothing.
 */
internal val noopStringCallback: (String) -> Unit = {
}
