/*
 * Turns a status detail into a display model: missing text becomes empty, and the style follows
 * the type of the enclosing status entry.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.TableRowStatusDetailModel
import com.quavodex.ses.scspt.domain.model.TableRowStatusDetailStyle
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry

class TableRowStatusDetailMapper {
    fun AppTableRowStatusDetail.toModel(): TableRowStatusDetailModel {
        return TableRowStatusDetailModel(
            text = text.orEmpty(),
            style = when ((parent as? AppTableRowStatusEntry)?.type) {
                AppMessageTypeSupport.MessageType.ERROR -> TableRowStatusDetailStyle.ERROR
                else -> TableRowStatusDetailStyle.NORMAL
            },
        )
    }
}
