/*
 * Finds the component named "deputyEmplno" in a given container through ComponentFinder, returning
 * null when none is found.
 */
package com.quavodex.ses.scspt.domain.interactor.infoEmployee

import util.ComponentFinder
import com.quavodex.ses.scspt.parser.AppContainer

private object DeputyEmplnoLookup : Function1<AppContainer, AppContainer?> {
    override fun invoke(container: AppContainer): AppContainer? = ComponentFinder.findByName(container, "deputyEmplno")
}
