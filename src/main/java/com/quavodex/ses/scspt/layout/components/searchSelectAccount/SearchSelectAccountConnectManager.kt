/*
 * Maps between AccountPart values and an AppSearchSelectAccount's AppInput fields, and carries out
 * clear and connect actions on one part. Both suspend methods take the newest copy of the account,
 * set its active part and re-register it with the decorator before they call the data manager.
 * Clearing also blanks the part's value first.
 */
package com.quavodex.ses.scspt.layout.components.searchSelectAccount

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

class SearchSelectAccountConnectManager {

    /**
     * COST_CENTER and COST_TYPE map to their own fields, and any other value falls to costUnit;
     * the !! throws if the chosen field is null.
     */
    fun accountPartToAccount(ssa: AppSearchSelectAccount, accountPart: AppSearchSelectAccount.AccountPart): AppInput {
        return when (accountPart) {
            AppSearchSelectAccount.AccountPart.COST_CENTER -> ssa.costCenter!!
            AppSearchSelectAccount.AccountPart.COST_TYPE -> ssa.costType!!
            else -> ssa.costUnit!!
        }
    }

    /**
     * Compares by equality with costUnit first, then costType; anything else gives COST_CENTER,
     * but a null part equals a null costUnit and yields COST_UNIT.
     */
    fun accountToAccountPart(ssa: AppSearchSelectAccount, part: AppInput?): AppSearchSelectAccount.AccountPart {
        return when (part) {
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
            // Edits the newest stored copy of the part when one exists, otherwise the passed
            // object, then hands it to the decorator.
            val container = latest() ?: this
            val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
            (container as AppInput).value = ""
            appContainerDecorator.addAppContainer(container)
        }

        val latestAccount = (appSearchSelectAccount.latest() ?: appSearchSelectAccount) as AppSearchSelectAccount
        latestAccount.run {
            // The active part is set on the latest copy, which the checks and backend calls below
            // read.
            activeAccountPart = accountToAccountPart(appSearchSelectAccount, appSearchSelectAccountPart)
            JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
        }

        appSearchSelectAccountPart?.apply {
            // The backend hears of the change only when a part was passed and that part carries a
            // uuid.
            if (uuid != null && appSearchSelectAccount != null && latestAccount.activeAccountPart != null) {
                dataManagerProvider.dataManager.onActiveAccountPartChanged(
                    appSearchSelectAccount.uuid,
                    uuid!!,
                    latestAccount.activeAccountPart!!,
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
        val latestAccount = (appSearchSelectAccount.latest() ?: appSearchSelectAccount) as AppSearchSelectAccount
        latestAccount.run {
            activeAccountPart = accountToAccountPart(appSearchSelectAccount, appSearchSelectAccountPart)
            JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
        }

        // The !! relies on the active part assigned just above.
        dataManagerProvider.dataManager.onSearchAccountPart(
            latestAccount.activeAccountPart!!,
            appSearchSelectAccount.uuid
        )
    }
}
