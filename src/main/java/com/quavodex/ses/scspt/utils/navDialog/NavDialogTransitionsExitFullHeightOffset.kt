/*
 * Private to its file, so no other file can reference this singleton.
 */
package com.quavodex.ses.scspt.utils.navDialog

/**
 * Identity function: returns the given value unchanged, e.g. 300 gives 300.
 */
private object NavDialogTransitionsExitFullHeightOffset : Function1<Int, Int> {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
