/*
 * A response for a failed parse. Its rid is fixed at -1, so it sorts before any non-negative rid.
 * Two instances are equal only when their throwables are equal.
 */
package com.quavodex.ses.scspt.communication.model

class ParsingErrorResponse(val throwable: Throwable) : ServerResponse {
    override val rid: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParsingErrorResponse) return false
        return rid == other.rid && throwable == other.throwable
    }

    override fun hashCode(): Int = rid.hashCode() * 31 + throwable.hashCode()

    override fun toString(): String = "ParsingErrorResponse(rid=$rid, throwable=$throwable)"
}
