package com.quavodex.ses.scspt.communication

/**
 * Connection status that ConnectionQuality evaluates; changeTimestamp holds the time of the last change to it.
 */
enum class Status {
    UNDEFINED,
    ONLINE,
    NO_RESPONSE,
    BREAKDOWN,
    OFFLINE,
    SERVER_OFF,
    IDP_SERVER_OFF;

    /**
     * Each enum constant is a single instance, so this timestamp is shared app-wide per status.
     */
    var changeTimestamp: Long = 0L
}
