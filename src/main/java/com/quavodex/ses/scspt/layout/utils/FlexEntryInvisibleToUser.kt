/*
 * Modifier transform that calls accessibilityInvisibleToUser on the modifier it receives.
 */
package com.quavodex.ses.scspt.layout.utils

import p0.Modifier

internal val FlexEntryInvisibleToUser: (Modifier) -> Modifier = { modifier ->
    modifier.accessibilityInvisibleToUser()
}
