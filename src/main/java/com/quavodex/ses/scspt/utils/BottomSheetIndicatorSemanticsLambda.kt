/*
 * Holds a one-argument lambda that passes its receiver to w_2.l with a fixed true flag.
 */
package com.quavodex.ses.scspt.utils

import V0.w_2
import V0.z_2

internal val BottomSheetIndicatorSemanticsLambda: (z_2) -> Unit =
    { receiver ->
        w_2.l(receiver, true)
    }
