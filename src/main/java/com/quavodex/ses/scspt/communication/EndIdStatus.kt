/*
 * Three states: request not sent, not received, received.
 */
package com.quavodex.ses.scspt.communication

enum class EndIdStatus {
    REQ_NOT_SENT,
    NOT_RECEIVED,
    RECEIVED
}
