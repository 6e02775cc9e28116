package com.quavodex.ses.scspt.ui.home

import l1.a_2
import u.E_2
import u.i
import v.C_2
import v.t0_2

/**
 * Builds the content transition from three 300-based timing specs; the 0.92f value applies only to
 * the second effect in the combined enter part.
 */
private object CreateHomeStatelessContentTransform : (i) -> Any {
    override fun invoke(it: i) =
        k7.E_2.q(
            E_2.d(
                t0_2(
                    300 - a_2.g(
                        300
                    ),
                    a_2.g(
                        300
                    ),
                    C_2.b
                ),
                0f,
                2
            ).a(
                E_2.f(
                    t0_2(
                        300 - a_2.g(
                            300
                        ),
                        a_2.g(
                            300
                        ),
                        C_2.b
                    ),
                    0.92f,
                    4
                )
            ),
            E_2.e(
                t0_2(
                    a_2.g(
                        300
                    ), 0, C_2.c
                ),
                2
            )
        )
}
