package com.quavodex.ses.scspt.communication

/**
 * Groups the three statuses under which no server is reachable.
 */
val Status.isUnavailable: Boolean
    get() {
        return this == Status.SERVER_OFF
        || this ==Status.IDP_SERVER_OFF
                        || this ==  Status.OFFLINE
    }
