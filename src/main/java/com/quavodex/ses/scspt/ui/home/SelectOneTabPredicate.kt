/*
 * Matches a container only if it is an AppSelectOne whose mold is SELECTONE_TAB; any other
 * container yields false.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

internal object SelectOneTabPredicate : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer) = container is AppSelectOne && container.mold ==
        AppSelectOne.Mold.SELECTONE_TAB
}
