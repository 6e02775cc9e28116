/*
 * Maps a parsed search-select-account DTO, made of up to three account parts, into one composite
 * UI model. mapToAccountUIModel fills the account-level fields once, including an accessibility
 * model from the factory. It then calls mapAccountPart for each of the first three entries of
 * accountPartOrder and passes that same accessibility model each time. Each part is resolved to
 * its visible input and turned into an AppInputUIModel whose accessibility comes from the shared
 * account model.
 */
package com.quavodex.ses.scspt.domain.mapper.searchSelectAccount

import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.getVisibleInput
import com.quavodex.ses.scspt.core.appendAsterisk
import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectAccountA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectAccountA11yModelFactory
import com.quavodex.ses.scspt.domain.model.accessibility.joinLines
import com.quavodex.ses.scspt.domain.model.searchSelectAccount.AppSearchSelectAccountUIModel
import com.quavodex.ses.scspt.domain.model.searchSelectAccount.AppSearchSelectAccountUIModel.AccountPartUIModel
import com.quavodex.ses.scspt.model.hasErrorNow
import com.quavodex.ses.scspt.model.mobileTestId
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.validation.hasBondOfType

class AppSearchSelectAccountMapper(
    private val appStatusMessageMapper: AppStatusMessageMapper,
    private val accessibilityFactory: SearchSelectAccountA11yModelFactory
) {
    fun mapToAccountUIModel(account: AppSearchSelectAccount): AppSearchSelectAccountUIModel {
        val currentContainerDecorator = currentAppContainerDecorator()
        // The mandatory bond is checked here whatever isModifiable is, and the result drives both
        // the heading asterisk and isMandatory.
        val hasBondMandatory = account.hasBondOfType(ValidationBondType.MANDATORY, currentContainerDecorator)
        // Built once per account and reused for every part, so all parts draw their accessibility
        // from the same model.
        val a11yAccount = accessibilityFactory.createSearchSelectAccountModel(account)
        // Parts are placed by position in accountPartOrder: an order with two entries leaves
        // thirdPart null.
        return AppSearchSelectAccountUIModel(
            isEnabled = account.enabled,
            isVisible = account.visible,
            isModifiable = account.isModifiable,
            displayValue = account.displayValue ?: "",
            statusMessages = appStatusMessageMapper.toStatusMessageModels(account, withRecursion = true),
            accessibilityValue = a11yAccount.accessibilityText.joinLines(),
            testId = account.mobileTestId ?: "",
            heading = account.label?.appendAsterisk(hasBondMandatory),
            favoriteButton = account.favoriteButton,
            icon = account.searchIcon.orEmpty(),
            activePart = account.activeAccountPart,
            firstPart = account.accountPartOrder.getOrNull(0)?.let { mapAccountPart(it, account, a11yAccount) },
            secondPart = account.accountPartOrder.getOrNull(1)?.let { mapAccountPart(it, account, a11yAccount) },
            thirdPart = account.accountPartOrder.getOrNull(2)?.let { mapAccountPart(it, account, a11yAccount) },
            isMandatory = hasBondMandatory,
        )
    }

    fun mapAccountPart(
        part: AppSearchSelectAccount.AccountPart,
        account: AppSearchSelectAccount,
        a11yAccount: SearchSelectAccountA11yModel
    ): AccountPartUIModel? {
        // A part with no visible input yields null, so any slot may also be empty.
        val appInput = account.getVisibleInput(part) ?: return null

        // Non-modifiable inputs get a lock trailing icon. The display value prefers a non-blank
        // displayValue, then value, then "". canClear is true only when that choice is non-blank;
        // for example, displayValue null and value "" gives an empty display and canClear false.
        val inputAppInputUIModel = AppInputUIModel(
            isEnabled = appInput.enabled,
            isVisible = appInput.visible,
            isModifiable = appInput.isModifiable,
            statusMessages = appStatusMessageMapper.toStatusMessageModels(appInput, withRecursion = false),
            primaryLabel = appInput.label,
            trailingIcon = if (appInput.isModifiable) null else "ICON_LOCK",
            hasError = appInput.hasErrorNow,
            testId = appInput.mobileTestId ?: appInput.id,
            displayValue = appInput.displayValue.takeIf { !it.isNullOrBlank() } ?: appInput.value ?: "",
            canClear = !(appInput.displayValue.takeIf { !it.isNullOrBlank() } ?: appInput.value).isNullOrBlank(),
        )

        return AccountPartUIModel(
            part = part,
            input = inputAppInputUIModel,
            accessibility = a11yAccount.createSearchSelectModel(inputAppInputUIModel),
            dto = appInput
        )
    }
}
