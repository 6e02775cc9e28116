/*
 * Names a side relative to a reference, with NONE meaning no side.
 */
package com.quavodex.ses.scspt.domain.interactor

enum class RelativeLocation {
    NONE,

    LEFT,

    TOP,

    RIGHT,

    BOTTOM,
}
