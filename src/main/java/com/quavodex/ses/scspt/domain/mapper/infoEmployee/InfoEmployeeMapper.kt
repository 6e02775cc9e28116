package com.quavodex.ses.scspt.domain.mapper.infoEmployee

import com.quavodex.ses.scspt.domain.model.infoEmployee.InfoEmployeeUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.ui.util.ColorResources

class InfoEmployeeMapper(
    private val colorResources: ColorResources
) {
    /**
     * A new decorator is built per call, so the highlight flag always matches the DTO as it is at
     * mapping time.
     */
    fun toUiModel(dAppInfoEmployee: DAppInfoEmployee): InfoEmployeeUIModel {
        val decorator = InfoEmployeeDecorator(dAppInfoEmployee)
        return InfoEmployeeUIModel(
            name = dAppInfoEmployee.name,
            weekday = decorator.getTitleDailyCalendar(),
            department = dAppInfoEmployee.department,
            departmentLabelLine = decorator.getDepartmentLabelLine(),
            text = dAppInfoEmployee.text.filter { it.isNotBlank() }.joinToString(" "),
            warningIndicator = decorator.getWarningIndicator(),
            image = decorator.toImageModel(),
            webImageSource = dAppInfoEmployee.image?.icon,
            iconOverlay = dAppInfoEmployee.image?.iconOverlay?.overlayIcon,
            iconOverlayColor = dAppInfoEmployee.image?.iconOverlay?.overlayIconColor,
            icon = decorator.toIconModel(colorResources),
            textColor = decorator.getTextColor(),
            fontWeight = decorator.getFontWeight(),
            isRedesign = decorator.isInOfflineBlock(),
            enabled = dAppInfoEmployee.parent?.enabled == true,
            visible = dAppInfoEmployee.parent?.visible == true,
            isRowHighlighted = decorator.isRowHighlighted(),
            isRowMoldType3 = decorator.isRowMoldType3(),
            isGroupDailyCalendarEntry = decorator.isGroupDailyCalendarEntry(),
            isCompactLayout = decorator.shouldUseCompactLayout(),
            isEmpDeputy = decorator.isEmpDeputy(),
            keyword = decorator.getKeyword()
        )
    }
}
