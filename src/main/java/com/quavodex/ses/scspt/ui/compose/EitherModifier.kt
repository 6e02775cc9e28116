package com.quavodex.ses.scspt.ui.compose

import android.annotation.SuppressLint
import p0.r_2

class EitherModifier internal constructor(
    private val previous: r_2,
    private val predicate: Boolean,
    private val ifModifier: r_2.() -> r_2
) {

    @SuppressLint("ModifierFactoryExtensionFunction")
    fun otherwise(elseModifier: r_2.() -> r_2): r_2 = when (predicate) {
        true -> previous.ifModifier()
        else -> previous.elseModifier()
    }
}
