/*
 * Text callback that discards every string it receives, doing nothing.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel

private object OutputAsFieldNoOp : (String) -> Unit {

    override fun invoke(text: String) = Unit
}
