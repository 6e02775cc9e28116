/*
 * Wraps a state holder by delegation and overrides only value, so every write, including those
 * made through text, is checked against the input constraints before reaching the delegate.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import f2.c0_2

import n0.u1_2

import n7.a_2

private class TextFieldValueStateController(
    private val constraints: AppInputModifier.InputConstraints,
    private val delegate: u1_2<c0_2>,
    private val isReadOnly: Boolean
) : u1_2<c0_2> by delegate {

    var text: String
        get() = value.a.c
        set(value) {
            // Builds on the current value instead of a fresh one and goes through the value setter
            // below, so constraint and read-only checks still apply.
            this.value = this.value.copy(value, a_2.t(value.length, value.length))
        }

    override var value: c0_2
        get() = delegate.value
        set(value) {
            // Values rejected by the constraints are dropped; read-only fields only keep a reset selection.
            if (constraints.check(value.a.c)) {
                when {
                    !isReadOnly -> delegate.value = value
                    else -> delegate.value = value.copy(selection = a_2.t(0, 0))
                }
            }
        }
}
