package com.quavodex.ses.scspt.communication

/**
 * Combines contextual information in order to decide whether a connection should be tried.
 */
public enum class ConnectionQualityStatus {
    /** Not possible to establish a connection to the SCS SPT Server: unknown state. */
    UNKNOWN,

    /** Connection possible, but blocked at the moment e.g. because web socket is still closing. */
    CONNECT_BLOCKED,

    /** Not possible to establish a connection to the SCS SPT Server: offline. */
    OFFLINE,

    /** Not possible to establish a connection to the SCS SPT Server: no connection to IdP server. */
    SPT_RESOURCE_UNREACHABLE,

    /** Not possible to establish a connection to the SCS SPT Server: SCS SPT server not available. */
    SCS_SPT_NOT_READY,

    /** Not possible to establish a connection to the SCS SPT Server: SCS SPT server authentication
     * cannot be performed yet due to bad Ready response. */
    SCS_SPT_READY_NOT_COMPLETED,

    /** Not possible to establish a connection to the SCS SPT Server: SCS SPT server authentication
     * should not be performed because it was already successful, web socket connection should be ok. */
    AUTH_SHOULD_NOT_BE_DONE,

    /** Not possible to establish a connection to the SCS SPT Server: data request pending. */
    WEB_SOCKET_DATA_REQUEST_PENDING,

    /** A disconnect was requested by the server. */
    SERVER_AUTH_FAILED,

    /** Not possible to establish a connection to the SCS SPT Server: data request pending. */
    DATA_REQUEST_PENDING,

    /** Not possible to establish a connection to the SCS SPT Server: Web socket already open. */
    WEB_SOCKET_CONNECTED,

    /** Not possible to establish a connection to the SCS SPT Server: Web socket currently opening. */
    WEB_SOCKET_CONNECTING,

    /** Not possible to establish a connection to the SCS SPT Server: too early to attempt. */
    NOT_YET_TO_CONNECT,

    /** Possible to establish a connection to the SCS SPT Server: recent timeout. */
    TRY_RECONNECT,

    /** Possible to establish a connection to the SCS SPT Server: connection possible. */
    TRY_CONNECT
}
