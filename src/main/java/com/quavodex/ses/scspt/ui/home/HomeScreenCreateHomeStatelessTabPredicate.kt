/*
 * Predicate over AppContainer that a component search can use to pick out the tab-style
 * select-one.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

/**
 * Matches only AppSelectOne components whose mold is SELECTONE_TAB; other select-one molds are
 * ignored.
 */
internal object HomeScreenCreateHomeStatelessTabPredicate : (AppContainer) -> Boolean {
    /**
     * The type check comes first, so the smart cast makes mold readable.
     */
    override fun invoke(comp: AppContainer): Boolean = comp is AppSelectOne && comp.mold == AppSelectOne.Mold.SELECTONE_TAB
}
