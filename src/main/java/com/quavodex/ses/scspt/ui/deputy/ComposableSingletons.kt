/*
 * Holds one lambda, built once through a_2.P, that takes a composer and a changed-flags int. When
 * the masked flags equal 2 and the composer's H() returns true, it calls e0(). Otherwise it draws
 * with a colour from colorIconNavigationDt.
 */
package com.quavodex.ses.scspt.ui.deputy

import androidx.compose.material3.a3_2

import com.quavodex.ses.scspt.R

import k7.a_2

import n0.b0_2
import n0.k_2

import p7.f_2

import va.c_2

internal object `ComposableSingletons$DeputyScreenKt` {
    internal var lambda_1: Function2<k_2, Int, Unit> =
        a_2.P(
            -1334503544,
            { composer: k_2, changed: Int ->
                if ((changed and 0xb) == 2 && (composer as b0_2).H()) {
                    (composer as b0_2).e0()
                } else {
                    // The colour is read through f_2.r from the colorIconNavigationDt resource
                    // with the current composer.
                    a3_2.c(
                        c_2.C(),
                        null,
                        null,
                        f_2.r(R.color.colorIconNavigationDt, composer),
                        composer,
                        48,
                        4
                    )
                }
            },
            false
        )
}
