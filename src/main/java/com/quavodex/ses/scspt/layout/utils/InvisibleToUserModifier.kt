/*
 * Returns the given r_2 with accessibilityInvisibleToUser applied, for use as a mapping function.
 */
package com.quavodex.ses.scspt.layout.utils

import p0.r_2

internal object InvisibleToUserModifier : (r_2) -> r_2 {
    override fun invoke(mod: r_2) = mod.accessibilityInvisibleToUser()
}
