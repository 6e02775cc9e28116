@file:JvmName("SetterKt")

package com.quavodex.ses.scspt.ui.compose

import O0.u0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberSetter() = remember { u0_2() }

/**
 * Set means the held value is non-null; set stores Unit and unset clears it to null.
 */
val u0_2.isSet
    get() = a != null

fun u0_2.set() {
    a = Unit
}

fun u0_2.unset() {
    a = null
}
