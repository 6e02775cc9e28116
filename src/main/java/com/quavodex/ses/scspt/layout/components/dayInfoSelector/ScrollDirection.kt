/*
 * The two horizontal scroll directions, left and right.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

enum class ScrollDirection {
    LEFT, RIGHT
}
