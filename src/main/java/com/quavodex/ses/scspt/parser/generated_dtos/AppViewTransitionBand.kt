package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent

/**
 * Generated ViewTransitionBand
 */
open class AppViewTransitionBand : AppComponent() {

    /**
     * The component's resource type.
     */
    val resourceType: String = "AppViewTransitionBandResource"
}
