/*
 * Maps enabled state to a dimension resource id, not a resolved alpha.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.R

enum class Enabled(val alpha: Int) {
    TRUE(R.dimen.enabled_alpha),
    FALSE(R.dimen.disabled_alpha)
}
