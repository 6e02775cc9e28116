/*
 * Static helpers classify a table by its mold and decide whether it scrolls from its nearest
 * enclosing block view container.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor
import com.quavodex.ses.scspt.domain.model.TableDataType
import com.quavodex.ses.scspt.model.isSubcomponent
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.singletons.AppContainersManager

class AppTableMapper(
    val appContainersManager: AppContainersManager,
    val appContainerInteractor: AppContainerInteractor
) {

    companion object {
        /**
         * Only the render-forms and multi-selection molds map to their own data types; every other
         * mold gives DEFAULT.
         */
        fun toTableDataType(table: AppTable): TableDataType = when (table.mold) {
            AppTable.Mold.RENDER_FORMS    -> TableDataType.RENDER_FORM
            AppTable.Mold.MULTI_SELECTION -> TableDataType.MULTI_SELECTION
            else                          -> TableDataType.DEFAULT
        }

        fun isScrollableTable(table: AppTable): Boolean {
            // A subcomponent table never scrolls on its own, whatever its containers say.
            if (table.isSubcomponent) return false
            // nearest enclosing block view container, starting at the table itself
            var container: AppContainer? = table
            // The walk stops at the first block view container found, and reaching the root
            // without one gives false.
            while (container != null && container !is AppBlockViewContainer) {
                container = container.parent
            }
            return (container as? AppBlockViewContainer)?.scrollable ?: false
        }
    }
}
