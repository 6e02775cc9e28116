/*
 * A response type whose instances compare and sort by rid alone.
 */
package com.quavodex.ses.scspt.communication.model

sealed interface ServerResponse : Comparable<ServerResponse> {
    val rid: Int

    override fun compareTo(other: ServerResponse): Int = rid.compareTo(other.rid)
}
