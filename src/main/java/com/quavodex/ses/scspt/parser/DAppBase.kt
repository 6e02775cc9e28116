package com.quavodex.ses.scspt.parser

import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * To be extended by other services and data.
 */
open class DAppBase() {
    /**
     * Reference to the parent component.
     */
    @JsonIgnore
    var parent: AppContainer? = null
}
