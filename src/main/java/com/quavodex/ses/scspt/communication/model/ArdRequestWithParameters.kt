/*
 * A base for request subclasses that are built with no sid, headers or collaborators.
 */
package com.quavodex.ses.scspt.communication.model

open class ArdRequestWithParameters protected constructor() : ArdRequest(
    sId = null,
    headers = null,
    appContainersManager = null,
    connConfig = null,
    tokenProvider = null
)
