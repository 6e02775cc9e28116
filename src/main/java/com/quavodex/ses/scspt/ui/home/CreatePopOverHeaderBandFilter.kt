package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppHeaderBand

/**
 * This is a very basic filter to obtain the [AppHeaderBand] element.
 */
object CreatePopOverHeaderBandFilter : (AppContainer) -> Boolean {
    /**
     * Returns true only when the value is an AppHeaderBand or one of its subclasses.
     */
    override fun invoke(value: AppContainer) = value is AppHeaderBand
}
