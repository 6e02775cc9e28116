/*
 * Connection lifecycle states, with deferred opening kept apart from opening.
 */
package com.quavodex.ses.scspt.communication

enum class WsState {
    OPENED,

    OPENING,
    DEFFER_OPENING,
    CLOSED,
    CLOSING
}
