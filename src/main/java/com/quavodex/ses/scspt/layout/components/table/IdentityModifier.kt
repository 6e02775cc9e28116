package com.quavodex.ses.scspt.layout.components.table

import p0.r_2

object IdentityModifier : (r_2) -> r_2 {
    override fun invoke(modifier: r_2): r_2 {
        // Returns the modifier unchanged, for branches that need no extra behaviour.
        return modifier
    }
}
