/*
 * Holds a conditional modifier branch until otherwise is called.
 */
package com.quavodex.ses.scspt.ui.compose

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier

class EitherModifier internal constructor(
    private val previous: Modifier,
    private val predicate: Boolean,
    private val ifModifier: Modifier.() -> Modifier
) {

    @SuppressLint("ModifierFactoryExtensionFunction")
    fun otherwise(elseModifier: Modifier.() -> Modifier): Modifier = when (predicate) {
        true -> previous.ifModifier()
        else -> previous.elseModifier()
    }
}
