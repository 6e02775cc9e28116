package com.quavodex.ses.scspt.layout.components.searchSelectAccount

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

class SearchSelectAccountConnectManager {

    fun accountPartToAccount(ssa: AppSearchSelectAccount, accountPart: AppSearchSelectAccount.AccountPart): AppInput {
        return when (accountPart) {
            // Throws if the dto lacks the input for the requested part; any part other than these
            // two maps to costUnit.
            AppSearchSelectAccount.AccountPart.COST_CENTER -> ssa.costCenter!!
            AppSearchSelectAccount.AccountPart.COST_TYPE -> ssa.costType!!
            else -> ssa.costUnit!!
        }
    }

    fun accountToAccountPart(ssa: AppSearchSelectAccount, part: AppInput?): AppSearchSelectAccount.AccountPart {
        return when (part) {
            // Matching uses equals against costUnit first, then costType; null or an unmatched
            // input falls back to COST_CENTER.
            ssa.costUnit -> AppSearchSelectAccount.AccountPart.COST_UNIT
            ssa.costType -> AppSearchSelectAccount.AccountPart.COST_TYPE
            else -> AppSearchSelectAccount.AccountPart.COST_CENTER
        }
    }

    suspend fun clearAccountPart(
        appSearchSelectAccount: AppSearchSelectAccount,
        appSearchSelectAccountPart: AppInput?,
        dataManagerProvider: DataManagerProvider
    ) {
        appSearchSelectAccountPart?.apply {
            // Writes into the newest known copy of the input, falling back to the one passed in,
            // and re-registers it with the decorator.
            val container = latest() ?: this
            val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
            (container as AppInput).value = ""
            appContainerDecorator.addAppContainer(container)
        }

        ((appSearchSelectAccount.latest() ?: appSearchSelectAccount) as AppSearchSelectAccount).run {
            // The active part is set on the latest copy, but the checks and backend calls below
            // read the passed-in dto.
            activeAccountPart = accountToAccountPart(appSearchSelectAccount, appSearchSelectAccountPart)
            JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
        }

        appSearchSelectAccountPart?.apply {
            // The backend is notified only when the input has a uuid and the dto's active part is
            // set.
            if (uuid != null && appSearchSelectAccount != null && appSearchSelectAccount.activeAccountPart != null) {
                dataManagerProvider.dataManager.onActiveAccountPartChanged(
                    appSearchSelectAccount.uuid,
                    uuid!!,
                    appSearchSelectAccount.activeAccountPart!!,
                    appSearchSelectAccountPart.value
                )
            }
        }
    }

    suspend fun connectAccountPart(
        appSearchSelectAccount: AppSearchSelectAccount,
        appSearchSelectAccountPart: AppInput?,
        dataManagerProvider: DataManagerProvider
    ) {
        ((appSearchSelectAccount.latest() ?: appSearchSelectAccount) as AppSearchSelectAccount).run {
            activeAccountPart = accountToAccountPart(appSearchSelectAccount, appSearchSelectAccountPart)
            JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
        }

        // Throws if the passed-in dto has no active part at this point.
        dataManagerProvider.dataManager.onSearchAccountPart(
            appSearchSelectAccount.activeAccountPart!!,
            appSearchSelectAccount.uuid
        )
    }
}
