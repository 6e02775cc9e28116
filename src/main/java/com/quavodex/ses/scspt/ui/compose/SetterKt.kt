/*
 * Uses a remembered Ref<Unit> as a flag: set stores Unit, unset clears it, and isSet tests for
 * non-null.
 */
@file:JvmName("SetterKt")

package com.quavodex.ses.scspt.ui.compose

import androidx.compose.ui.node.Ref
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberSetter() = remember { Ref<Unit>() }

val Ref<Unit>.isSet
    get() = value != null

fun Ref<Unit>.set() {
    value = Unit
}

fun Ref<Unit>.unset() {
    value = null
}
