/*
 * A functional interface taking an AppContainer, so a lambda can implement it.
 */
package com.quavodex.ses.scspt.parser

fun interface OnAddedListener {
    fun onAdded(appContainer: AppContainer)
}
