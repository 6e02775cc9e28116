package com.quavodex.ses.scspt.ui.timePicker

import F.m_2
import G.q_2
import O0.k_2
import P.c_2
import P.g_2
import app.ui.C4_2
import app.ui.t3_2
import androidx.compose.foundation.layout.d_2
import com.quavodex.ses.scspt.layout.components.appinput.AppInputCommons
import d0.e_2
import d0.f_2
import d0.o_2
import d0.s_2
import d1.H_2
import p0.b_2

/**
 * Decoration box for one time field, an 82 by 96 box that draws the outlined input around the
 * inner text field.
 */
internal class AccessibilityInputDecorator(
    private val state: g_2,
    private val interactionSource: m_2,
) : c_2 {
    override fun a(
        innerTextField: Function2<o_2, Int, Unit>,
        composer: o_2,
        changed: Int,
    ) {
        val composerImpl = composer as s_2
        composerImpl.f0(-885695318)
        // Bits 6 track whether innerTextField changed (4 changed, 2 unchanged) unless the caller
        // already decided.
        var i = if ((changed and 6) == 0) {
            (if (composerImpl.h(innerTextField)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            i = i or (if (composerImpl.f(this)) 32 else 16)
        }
        // Skips drawing only when neither argument changed and the composer allows skipping.
        if ((i and 0x13) == 0x12 && composerImpl.G()) {
            composerImpl.W()
        } else {
            // Box node holding the outlined decoration of the input field
            val modifier = d_2.t(p0.o_2.c, 82f, 96f)
            val alignment = b_2.e
            val boxMeasurePolicy = q_2.e(alignment, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = p0.a_2.d(composerImpl, modifier)
            val nodeFactory = k_2.b
            // The node is inserted only through the expected applier type; any other applier ends
            // here with an exception.
            if (composerImpl.a_3 !is f_2) {
                e_2.z()
                throw NullPointerException()
            }
            composerImpl.h0()
            // Inserting creates a new node; otherwise the existing node is reused and its
            // properties are updated below.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            e_2.K(composerImpl, boxMeasurePolicy, k_2.g)
            e_2.K(composerImpl, localMap, k_2.f)
            val keyHashSetter = k_2.j_2
            // The key hash is written on insert or when it differs from the stored one, keeping
            // saved state keyed correctly.
            if (composerImpl.O || composerImpl.R() != compositeKeyHash) {
                kotlin.collections.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
            }
            e_2.K(composerImpl, materializedModifier, k_2.d)

            val s = state.b().c.toString()
            val colors = C4_2.b(
                AppInputCommons.appInputComponentColors(true, composerImpl, 54),
                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                m3.r_2.i(composerImpl, 2131099746),
                0L, 0L, 0L, 0L, 0L,
                -4097,
            )
            t3_2.a.b(
                s,
                innerTextField,
                true,
                true,
                H_2.c,
                interactionSource,
                false,
                null, null, null, null, null, null, null,
                colors,
                G.v0_2(0f, 12f, 0f, 12f),
                null,
                composerImpl,
                (i shl 3 and 0x70) or 0x36d80,
                12582912,
                81856,
            )
            // Closes the box node opened above; must pair with the start or the composition tree
            // is unbalanced.
            composerImpl.s(true)
        }
        // Registers the restart lambda so this decoration can recompose on its own.
        val c0_2 = composerImpl.w()
        if (c0_2 != null) {
            c0_2.d = AccessibilityInputDecorationLambda(this, innerTextField, changed)
        }
    }
}
