/*
 * Turns cost models into table rows, one row per model. Each row gets a local uuid, a URID built
 * from the model's part type and id, an info-icon label showing title and description, and two
 * value cells holding the title and the description.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import com.quavodex.ses.scspt.layout.components.searchSelect.createLocalUUID
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText

/**
 * Adds a row for each [CostModel] to this [AppTable]
 * and sets the table as the parent of the new rows.
 */
fun AppTable.addCostCenterRows(costModels: List<CostModel>) {
    // New rows are appended, so rows already in the table stay ahead of them.
    children += costModels.map { costModel ->
        AppTableRow().apply {
            uuid = createLocalUUID()
            // The prefix depends on the part type. For example, a cost type with id 42 gets URID
            // "costTypeList_default_42".
            URID = when (costModel.type) {
                // The when must cover every part, so a new AccountPart value needs its own branch
                // here.
                AppSearchSelectAccount.AccountPart.COST_CENTER -> "costCenter"
                AppSearchSelectAccount.AccountPart.COST_TYPE -> "costType"
                AppSearchSelectAccount.AccountPart.COST_UNIT -> "costUnit"
            } + "List_default_" + costModel.id
            mold = AppTableRow.Mold.TYPE_3
            children += listOf(
                AppDataLabel().apply {
                    uuid = createLocalUUID()
                    infoIconTitleText = DAppInfoIconTitleText().apply {
                        mold = DAppInfoIconTitleText.Mold.TYPE_4
                        // A null description adds no text entry to the label, while the second
                        // value cell below still receives it unchanged.
                        text += listOfNotNull(costModel.description)
                        title += listOf(costModel.title)
                    }
                    mold = AppDataLabel.Mold.INFO_ICON_TITLE_TEXT
                },
                AppDataValue().apply { value = costModel.title },
                AppDataValue().apply { value = costModel.description }
            )
        }
    }.onEach {
        // Parents are set only after all rows are built, and each one points at this table.
        it.parent = this
    }
}
