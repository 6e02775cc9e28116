package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand

/**
 * This is a very basic filter to obtain the [AppSubmitsBand] element.
 */
internal object CreatePopOverSubmitsBandFilter : (AppContainer) -> Boolean {
    /**
     * Returns true only when the value is an AppSubmitsBand or one of its subclasses.
     */
    override fun invoke(it: AppContainer) = it is AppSubmitsBand
}
