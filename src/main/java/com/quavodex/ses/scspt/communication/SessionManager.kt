/*
 * Keeps a list of sessions with ids 1, 2, 3 and so on, so the session with id n sits at index n-1.
 * The last session is the current one, new sessions are appended after it, and reset leaves a
 * single fresh session 1.
 */
package com.quavodex.ses.scspt.communication

internal class SessionManager {
    private val sessions = mutableListOf(Session(1, 0, 0))

    /**
     * An id below 1 or above the last id throws IndexOutOfBoundsException.
     */
    fun getSessionById(sId: Int) = sessions[sId - 1]

    fun createSession() = Session(getCurrent().id + 1, 0, 0).also {
        sessions.add(it)
    }

    fun reset() {
        sessions.clear()
        sessions.add(Session(1, 0, 0))
    }

    fun replaceSession(session: Session) {
        sessions[session.id - 1] = session
    }

    fun getCurrent() = sessions[sessions.lastIndex]

    /**
     * Returns null when the first processing session is the current one.
     */
    fun getStillProcessingSession(): Session? {
        return sessions.firstOrNull {
            it.isProcessing()
        }?.takeIf {
            it.id != getCurrent().id
        }
    }

    data class Session(val id: Int, val orderRid: Int, val lastReceivedRid: Int) {
        fun withNextLastReceivedRid() = copy(lastReceivedRid = lastReceivedRid + 1)
        fun withNextOrderRid() = copy(orderRid = orderRid + 1)

        // Responses were received that have not all been ordered yet
        fun isProcessing() = lastReceivedRid > 0 && orderRid < lastReceivedRid
    }
}
