/*
 * Two drag anchor positions, Start and End, in declaration order.
 */
package com.quavodex.ses.scspt.domain.model

enum class DragAnchors {
    Start,
    End
}
