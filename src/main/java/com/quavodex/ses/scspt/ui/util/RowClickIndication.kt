package com.quavodex.ses.scspt.ui.util

import android.graphics.Paint

import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.platform.f1_2

import c1.c_2

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Opacity

import d1.e_2
import d1.j0
import d1.r_2

import h6.q_2

import n0.b0_2
import n0.k_2
import n0.u1_2
import n0.z3_2

import n2.b_2

import nb.m0_2

import p7.f_2

import s1.i0_2

import u.i1_2
import u.j1_2

import x.l_2

/**
 * Row press indication that fills the row with a translucent background and draws a shadowed line
 * along its top edge.
 */
class RowClickIndication : i1_2 {

    override fun a(
        interactionSource: l_2,
        composer: k_2
    ): j1_2 {
        composer as b0_2
        composer.k0(-1505769916)
        val isPressed = m0_2.p(interactionSource, composer, 0)
        // Radius and offset are 2 and 1 converted through the current density, so they scale with
        // the screen.
        val radius = (composer.k(f1_2.e) as b_2).A(2)
        val offset = (composer.k(f1_2.e) as b_2).A(1)
        val shadowAndroidColor = a_2.r(r_2.c(f_2.r(R.color.GREY, composer), Opacity.SEVENTY.value))
        val backgroundColor = f_2.r(R.color.transparent, composer)
        val androidColor = r_2.c(f_2.r(R.color.colorBg40, composer), Opacity.TWENTY.value)

        // remembered paint for the shadow line
        composer.k0(-492369756)
        // Each paint is created once per composition slot and reused across recompositions.
        var shadowPaintSlot = composer.L()
        if (shadowPaintSlot === q_2.v) {
            shadowPaintSlot = a_2.g().apply {
                m(1)
                l(radius)
                e(backgroundColor)
            }
            composer.x0(shadowPaintSlot)
        }
        composer.u(false)
        val shadowPaint = shadowPaintSlot as j0

        // remembered paint for the pressed background
        composer.k0(-492369756)
        var bgPaintSlot = composer.L()
        if (bgPaintSlot === q_2.v) {
            bgPaintSlot = a_2.g().apply {
                e(androidColor)
            }
            composer.x0(bgPaintSlot)
        }
        composer.u(false)
        val bgPaint = bgPaintSlot as j0

        // remembered underlying android paint of the shadow paint
        composer.k0(-492369756)
        var androidPaint = composer.L()
        if (androidPaint === q_2.v) {
            // The platform paint behind the shadow paint is remembered so the shadow layer is
            // applied to the same object the instance draws with.
            androidPaint = (shadowPaint as e_2).a
            composer.x0(androidPaint)
        }
        composer.u(false)
        (androidPaint as Paint).setShadowLayer(
            radius,
            offset,
            radius,
            shadowAndroidColor
        )

        // instance is remembered per interaction source
        composer.k0(1157296644)
        val changed = composer.f(interactionSource)
        var instanceSlot = composer.L()
        // A new instance is built only when the interaction source changes or on first
        // composition.
        if (changed || instanceSlot === q_2.v) {
            instanceSlot = DefaultIndicationInstance(bgPaint, shadowPaint, isPressed)
            composer.x0(instanceSlot)
        }
        composer.u(false)
        val instance = instanceSlot as DefaultIndicationInstance
        // Closes the group opened at the start of this function; the opens and closes must stay
        // balanced.
        composer.u(false)
        return instance
    }

    inner class DefaultIndicationInstance(
        private val bgPaint: j0,
        private val paint: j0,
        isPressed: u1_2<Boolean>,
    ) : j1_2 {
        private val isPressed: z3_2<Boolean> = isPressed

        override fun e(drawScope: f1.e_2) {
            drawScope as i0_2
            // Content is drawn first so the press overlay appears on top of it.
            drawScope.a()
            if (isPressed.value) {
                val canvas = drawScope.c.p.a()
                val rect = f_2.f(c_2.b, drawScope.g())
                canvas.h(
                    rect.a,
                    rect.b,
                    rect.c,
                    rect.d,
                    bgPaint
                )
                // Line runs from the top-left corner across the full width at y zero.
                canvas.d(
                    t9.e_2.q(0.0f, 0.0f), t9.e_2.q(
                        c1.f_2.d(drawScope.g()),
                        0.0f
                    ), paint
                )
            }
        }
    }
}
