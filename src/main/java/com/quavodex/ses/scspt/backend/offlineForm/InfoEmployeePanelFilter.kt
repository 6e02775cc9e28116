package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel

/**
 * Predicate selecting employee info panel from offline user-menu children.
 */
internal val infoEmployeePanelFilter = { child: AppContainer ->
    child is AppPanel && child.mold == AppPanel.Mold.INFO_EMPLOYEE
}
