/*
 * Renders a table-row panel DTO by handing its nested panel to asComposable, and draws nothing at
 * all when that panel is null.
 */
package com.quavodex.ses.scspt.layout.components.appTableRowPanel

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel

class AppTableRowPanelComponent {

    @Composable
    fun CreatePanel(dto: AppTableRowPanel) {
        val appTableRowPanelRoot = dto.panel;

        if(appTableRowPanelRoot != null){
            appTableRowPanelRoot.asComposable()
        }
    }
}
