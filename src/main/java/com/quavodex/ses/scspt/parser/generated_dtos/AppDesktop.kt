/*
 * Desktop container state read from JSON, made up of alive and async flags and an optional
 * features-server object.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

/**
 *  AppDesktop
 */

class AppDesktop : AppContainer() {

    @JsonProperty("alive")
    var alive: Boolean = false

    @JsonProperty("appFeaturesServer")
    var appFeaturesServer: DAppFeaturesServer? = null

    @JsonProperty("asyncRunning")
    var asyncRunning: Boolean = false
        set(value) {
            // Copies each assignment into asyncRunningNullable, which stays null until this setter
            // first runs.
            asyncRunningNullable = value
            field = value
    }

    var asyncRunningNullable: Boolean? = null
}
