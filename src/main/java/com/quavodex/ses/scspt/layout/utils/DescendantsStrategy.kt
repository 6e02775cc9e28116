/*
 * Lists how descendant elements are handled: left as they are, merged, or cleared.
 */
package com.quavodex.ses.scspt.layout.utils

enum class DescendantsStrategy {
    NONE,
    MERGE,
    CLEAR,
}
