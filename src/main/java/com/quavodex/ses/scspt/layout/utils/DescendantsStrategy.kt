package com.quavodex.ses.scspt.layout.utils

internal enum class DescendantsStrategy {
    NONE,
    MERGE,
    CLEAR,
}
