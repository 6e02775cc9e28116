/*
 * A functional interface taking a uuid string, so a lambda can implement it.
 */
package com.quavodex.ses.scspt.parser

fun interface OnRemoveListener {
    fun onRemove(uuid: String)
}
