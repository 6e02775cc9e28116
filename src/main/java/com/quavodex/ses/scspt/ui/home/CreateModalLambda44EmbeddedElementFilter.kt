package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppEmbeddedElement

/**
 * Same type test as the lambda 43 filter; matches AppEmbeddedElement instances and subclasses.
 */
object CreateModalLambda44EmbeddedElementFilter : (AppContainer) -> kotlin.Boolean {
    override fun invoke(it: AppContainer) = it is AppEmbeddedElement
}
