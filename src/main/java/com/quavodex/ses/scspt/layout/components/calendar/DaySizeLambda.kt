/*
 * Provider that hands back the very day-size state it was constructed with, so every caller shares
 * it.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.runtime.MutableState

internal class DaySizeLambda(private val dpSize: MutableState<*>) :
    Function0<MutableState<*>> {
    override fun invoke(): MutableState<*> {
        return dpSize
    }
}
