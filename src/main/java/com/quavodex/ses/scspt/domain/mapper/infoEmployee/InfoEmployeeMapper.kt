/*
 * Turns one employee component into its UI model. Each call builds a new decorator, and each field
 * is filled either straight from the component or from a decorator method. `colorResources` is the
 * only state kept between calls and is used only to resolve the icon colour.
 */
package com.quavodex.ses.scspt.domain.mapper.infoEmployee

import com.quavodex.ses.scspt.domain.model.infoEmployee.InfoEmployeeUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.ui.util.ColorResources

class InfoEmployeeMapper(
    private val colorResources: ColorResources
) {
    fun toUiModel(dAppInfoEmployee: DAppInfoEmployee): InfoEmployeeUIModel {
        val decorator = InfoEmployeeDecorator(dAppInfoEmployee)
        // Some fields take their values from decorator checks with different names.
        // `isPlacedInProfileScreen` comes from the offline-block check, `isFourColumnsTable` from
        // the compact-layout rule, and `isWithoutParentPadding` from the deputy check. `isEnabled`
        // and `isVisible` read the parent's flags, so both are false when there is no parent.
        // `warningMessage` joins the same non-blank texts that `titleDailyCalendar` wraps in
        // parentheses.
        return InfoEmployeeUIModel(
            title = dAppInfoEmployee.name,
            titleDailyCalendar = decorator.getTitleDailyCalendar(),
            departmentLabel = dAppInfoEmployee.department,
            departmentLabelLine = decorator.getDepartmentLabelLine(),
            warningMessage = dAppInfoEmployee.text.filter { it.isNotBlank() }.joinToString(" "),
            warningIndicator = decorator.getWarningIndicator(),
            avatar = decorator.toImageModel(),
            iconPlaceholder = dAppInfoEmployee.image?.icon,
            statusIcon = dAppInfoEmployee.image?.iconOverlay?.overlayIcon,
            statusIconColor = dAppInfoEmployee.image?.iconOverlay?.overlayIconColor,
            icon = decorator.toIconModel(colorResources),
            textColor = decorator.getTextColor(),
            fontWeight = decorator.getFontWeight(),
            isPlacedInProfileScreen = decorator.isInOfflineBlock(),
            isEnabled = dAppInfoEmployee.parent?.enabled == true,
            isVisible = dAppInfoEmployee.parent?.visible == true,
            isHighlightedSearch = decorator.isRowHighlighted(),
            isSearchSelectVariant = decorator.isRowMoldType3(),
            isDailyCalendar = decorator.isGroupDailyCalendarEntry(),
            isFourColumnsTable = decorator.shouldUseCompactLayout(),
            isWithoutParentPadding = decorator.isEmpDeputy(),
            keyword = decorator.getKeyword()
        )
    }
}
