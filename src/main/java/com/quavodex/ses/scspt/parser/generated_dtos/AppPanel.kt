/*
 * A panel component deserialized from JSON that combines arrangement, size style, a mold choice
 * and seven optional info payloads from the interfaces it implements. Every JSON key comes from
 * AppPanelConsts. The info payloads and mold stay null when absent. Arrange and sizeStyle instead
 * start from fixed defaults, so a panel missing those keys still has a value for them.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

public open class AppPanel : AppComponent(), AppArrangeSupport, AppSizeStyleSupport,
    AppMoldSupport<AppPanel.Mold>, AppInfoEmployeeSupport, AppInfoIconTitleTextSupport,
    AppInfoIconTitleTextActionSupport, AppInfoHistorySupport, AppInfoFromToSupport,
    AppInfoSimpleDayEntrySupport, AppInfoTimeTableEntrySupport {

    override
    @JsonProperty(AppPanelConsts.JSON_PROP_INFO_EMPLOYEE)
    public var infoEmployee: DAppInfoEmployee? = null

    override
    @JsonProperty(AppPanelConsts.JSON_PROP_INFO_FROM_TO)
    public var infoFromTo: DAppInfoFromTo? = null

    override
    @JsonProperty(AppPanelConsts.JSON_PROP_INFO_HISTORY)
    public var infoHistory: DAppInfoHistory? = null

    override
    @JsonProperty(AppPanelConsts.JSON_PROP_INFO_ICON_TITLE_TEXT)
    public var infoIconTitleText: DAppInfoIconTitleText? = null

    override
    @JsonProperty(AppPanelConsts.JSON_PROP_INFO_ICON_TITLE_TEXT_ACTION)
    public var infoIconTitleTextAction: DAppInfoIconTitleTextAction? = null

    override
    @JsonProperty(AppPanelConsts.JSON_PROP_INFO_SIMPLE_DAY_ENTRY)
    public var infoSimpleDayEntry: DAppInfoSimpleDayEntry? = null

    override
    @JsonProperty(AppPanelConsts.JSON_PROP_INFO_TIME_TABLE_ENTRY)
    public var infoTimeTableEntry: DAppInfoTimeTableEntry? = null

    override
    /**
     * Declared var although AppMoldSupport only requires a val, which Kotlin allows. It is null
     * when the JSON has no mold key.
     */
    @JsonProperty(AppPanelConsts.JSON_PROP_MOLD)
    public var mold: Mold? = null

    override
    @JsonProperty(AppPanelConsts.JSON_PROP_MOLD_DETAILS)
    public var moldDetails: String? = null

    override
    @JsonProperty(AppPanelConsts.JSON_PROP_ARRANGE)
    public var arrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.HORIZONTAL_WRAPPED

    override
    @JsonProperty(AppPanelConsts.JSON_PROP_SIZE_STYLE)
    public var sizeStyle: AppSizeStyleSupport.SizeStyleType = AppSizeStyleSupport.SizeStyleType.DEFAULT

    public enum class Mold {

        DEFAULT,

        BUTTONS,

        INFO_BUTTON,

        INFO_SIMPLE_DAY_ENTRY,

        INFO_TIME_TABLE_ENTRY,

        INFO_EMPLOYEE,

        INFO_FROM_TO,

        INFO_HISTORY,

        INFO_ICON_TITLE_TEXT,

        INFO_TASK_ITEM,

        INFO_KPI_LABEL_COLUMNS,

        SPACING,

        SECONDARY,

        TABLE_TYPE1,

        TABLE_TYPE2,

    }

}
