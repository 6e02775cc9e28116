/*
 * String identifiers gathered as compile-time constants in one object, grouped under headings by
 * screen area and component. Some values are derived from other constants, either by direct
 * reference or through string templates, so editing the source constant changes the derived ones
 * too. A few contain a %d placeholder that must be filled with an integer before use. Several
 * names share the same literal value, which a maintainer has to keep in mind when renaming any of
 * them.
 */
package com.quavodex.ses.scspt.core

/**
 * Global test identifiers.
 */
object TestId {
    // reusable ids
    const val DESCRIPTION = "desc"
    /**
     * TITLE is referenced by CALENDAR_ENTRY_TITLE, so changing this value changes that id as well.
     */
    const val TITLE = "title"

    // top level screen skeleton layout
    const val TOOLBAR_CONTAINER = "ToolbarContainer"
    const val TOOLBAR = "Toolbar"
    const val CONTAINER_HEADER = "containerHeader"
    const val CONTAINER_BODY = "containerBody"
    const val CONTAINER_FOOTER = "containerFooter"
    const val BOTTOM_BAR = "bottomNavigation"
    const val TOAST_VIEW = "toastView"
    const val TOAST_MESSAGE = "toastMessage"
    const val TOAST_ICON = "toastIcon"
    const val TOOLBAR_ACTION_SEARCH = "Search"
    const val TOOLBAR_ACTION_FILTER = "Filter"
    const val TOOLBAR_ACTION_SELECT_ALL = "SelectAll"
    const val EXPAND_MORE_BTN = "expandMoreButton"
    /**
     * CALENDAR_DATE_CONTAINER is defined as this constant, so both always resolve to
     * "dateContainer".
     */
    const val DATE_CONTAINER = "dateContainer"
    const val CLOSE_DIALOG_OR_POPOVER = "Close"
    const val CHECKBOX = "Checkbox"
    const val ICON_EMPTY = "icon_empty"
    const val ICON_STATUS = "iconStatus"
    const val IMAGE_USER = "imageUser"
    const val IMAGE_USER_LIST = "imageUserList"
    const val INDICATOR = "indicator"
    const val SINGLE_CALENDAR = "SingleCalendar"
    const val DASHED_BORDER_GROUP_TITLE = "dashedBorderViewGroupTitle"
    const val BULLET_LIST = "bulletList"
    const val EDIT_TEXT = "editText_id"
    const val EDIT_TEXT_PRIMARY_LABEL = "labelview_id"
    /**
     * Holds the same literal as TEXT_INPUT_CLEAR_BUTTON further down. The two are written
     * separately, so changing one does not change the other.
     */
    const val EDIT_TEXT_CLEAR = "text_input_end_icon"
    const val BUTTON_GENERIC = "button_id"
    const val STATUS_BANNER = "statusBanner_id"
    const val TIMELINE = "Timeline"
    const val STATUS_GROUP = "StatusGroup"
    const val TABLE = "Table"
    const val SPINNER_TITLE = "spinnerTitle"
    const val RIGHT_KPI_LABEL = "rightKpiLabel"
    const val LEFT_KPI_LABEL = "leftKpiLabel"
    const val SELECTED_MONTH = "selectedMonth"
    const val MONTHLY_TOTAL = "monthlyTotal"
    const val RELOGIN_BUTTON = "reloginButton"
    const val REGISTER_BUTTON = "registerButton"
    const val INFO_EMPLOYEE_HEADER = "employee"
    const val INFO_EMPLOYEE_FULL_NAME = "fullName"
    const val INFO_ICON_TITLE_TEXT_INFO_PANEL = "infoPanel"
    const val INFO_ICON_TITLE_TEXT_ACTIONS_CONTAINER = "actions"
    const val REMOVE_BUTTON = "removeButton"
    const val IDP_LOGIN_URL_BAR = "url_bar"
    const val USE_CASE_GROUP_LEFT_ICON = "useCaseGroupLeftIcon"
    const val USE_CASE_GROUP_RIGHT_ICON = "useCaseGroupRightIcon"
    const val SPINNER_CONTENT = "spinnerContent"
    const val TEXT_LINE_1 = "textLine1"
    const val TEXT_LINE_2 = "textLine2"
    const val TIME_PICKER_LABEL = "timePickerLabel"
    const val TIME_INPUT_CONTAINER = "timeInputContainer"
    const val ACTION_SHEET = "actionSheet"
    const val ACTION_SHEET_BUTTON = "actionSheetButton"

    /** similar to Calendar */
    const val CALENDAR_LIST = "calendarList"
    const val CALENDAR_DETAILS_LIST = "calendarDetailsList"
    const val MONTH_CONTAINER = "monthContainer"
    /**
     * This is an alias rather than its own literal. It follows any change to DATE_CONTAINER.
     */
    const val CALENDAR_DATE_CONTAINER = DATE_CONTAINER
    const val DAY_OF_WEEK = "dayOfWeek"
    const val DAY_OF_MONTH = "dayOfMonth"
    const val CALENDAR_ENTRY_CONTAINER = "entryContainer"
    /**
     * This is an alias of TITLE, so a calendar entry title and the reusable title id carry the
     * same string.
     */
    const val CALENDAR_ENTRY_TITLE = TITLE
    const val CALENDAR_ENTRY_SUBTEXT_LINE = "subTextLine"
    const val CALENDAR_PUBLIC_HOLIDAY = "publicHoliday"
    const val CALENDAR_INFO_BOX = "infoBox"
    const val CALENDAR_TODAY = "today"
    const val CALENDAR_NAVIGATION = "calendarNavigation"
    /**
     * The template resolves at compile time to "calendarNavigation_header". All five navigation
     * ids share the CALENDAR_NAVIGATION prefix, so renaming that value renames all of them.
     */
    const val CALENDAR_NAVIGATION_HEADER = "${CALENDAR_NAVIGATION}_header"
    /**
     * The id is incomplete until formatted with a month number. For example,
     * String.format(CALENDAR_NAVIGATION_MONTH, 3) yields "calendarNavigation_monthButton_3".
     */
    const val CALENDAR_NAVIGATION_MONTH = "${CALENDAR_NAVIGATION}_monthButton_%d"
    const val CALENDAR_NAVIGATION_PREVIOUS = "${CALENDAR_NAVIGATION}_previousButton"
    const val CALENDAR_NAVIGATION_NEXT = "${CALENDAR_NAVIGATION}_nextButton"
    const val CALENDAR_NAVIGATION_TODAY = "${CALENDAR_NAVIGATION}_todayButton"

    /** similar to File Attachments */
    const val ATTACHMENTS_LAYOUT = "attachmentsLayout"
    /**
     * Has the same "imageFile" literal as INFO_EMPLOYEE_IMAGE_FILE, so both ids produce the same
     * string.
     */
    const val IMAGE_FILE_PLACEHOLDER_ICON = "imageFile"
    const val FILE_ATTACHMENT = "attachment"
    const val ATTACHMENT_ICON = "attachment_icon"
    const val ATTACHMENT_NAME = "attachment_name"
    const val FILE_LIST_ATTACHMENT = "fileListAttachment"

    /** similar to Table */
    const val TABLE_RENDER_FORMS = "TableRenderForms"
    const val TABLE_ROW_FORM_1 = "TableRowForm1"
    const val TABLE_ROW_FORM_2 = "TableRowForm2"
    const val TABLE_ROW_FORM_3 = "TableRowForm3"
    const val TABLE_ROW_MULTI_SELECT = "multi-select"
    const val TABLE_ROW_SWIPE_ACTION_BUTTON = "swipeActions"

    /** similar to Status Group */
    const val STATUS_GROUP_CONTAINER = "StatusGroupContainer"
    const val STATUS_GROUP_ROWS = "StatusGroupRows"

    /** similar to Info Employee Header */
    const val INFO_EMPLOYEE_FLOATING = "infoEmployeeFloating"
    const val INFO_EMPLOYEE_FLOATING_TEXT = "infoEmployeeFloatingText"
    const val INFO_EMPLOYEE_FLOATING_NAME = "infoEmployeeFloatingName"
    const val INFO_EMPLOYEE_VALID_FROM = "validFrom"
    /**
     * Repeats the "imageFile" value of IMAGE_FILE_PLACEHOLDER_ICON as a separate literal. The two
     * have to be edited independently.
     */
    const val INFO_EMPLOYEE_IMAGE_FILE = "imageFile"
    const val FROM_LABEL = "fromLabel"
    const val TO_LABEL = "toLabel"

    /** similar to Date Gantt */
    const val DATE_GANTT = "date-gantt"
    const val TIME = "time"

    /** similar to Embedded Elements, Card Elements, Renderform */
    const val EMBEDDED_ELEMENT = "embeddedElement_%d"
    /**
     * Like EMBEDDED_ELEMENT above, this needs an index filled into %d. For example,
     * String.format(ROW, 2) gives "Row_2" and String.format(EMBEDDED_ELEMENT, 0) gives
     * "embeddedElement_0".
     */
    const val ROW = "Row_%d"

    /** similar to Spinner */
    const val PICKER_DIALOG_CONTAINER = "pickerDialogContainer"
    const val PICKER_SPINNER_HEADER = "pickerSpinnerHeader"
    const val PICKER_DATE_HEADER = "pickerDateHeader"
    const val PICKER_CLEAR_BTN = "pickerClearBtn"
    const val PICKER_DISMISS_BTN = "pickerDismissBtn"
    const val PICKER_CONFIRM_BTN = "pickerConfirmBtn"
    const val PICKER_TIME_TOGGLE_MODE = "pickerToggleMode"
    const val PICKER_TIME_NAV_FRAME_LEFT = "pickerFrameNavLeft"
    const val PICKER_TIME_NAV_FRAME_RIGHT = "pickerFrameNavRight"
    const val PICKER_DIALOG = "pickerDialog"

    /** similar to Card Table */
    const val CARD_TABLE_ITEM_CONTAINER = "cardTableItemContainer"
    const val ICON_STATUS_MESSAGE = "statusIcon"
    const val INFO_ELEMENT_FROM_TO = "infoElementFromTo"
    const val INFO_TASK_ELEMENT_ICON = "infoTaskElementIcon"
    const val COST_CENTER_INFO_CONTAINER = "costCenterInfoContainer"
    const val CARD_INFO_ICONS_CONTAINER = "cardInfoIconsContainer"
    const val INFO_HISTORY_CONTAINER = "infoHistoryContainer"

    /** similar to Single Select Searchable Dialog */
    const val CHOICE_ITEM = "appChoiceItemRadio_%d"
    /**
     * Both choice ids take an integer index. For example, index 1 gives "appChoiceItemRadio_1" and
     * "appChoiceItemRadioNested_1", so nested and top-level items stay distinct at the same index.
     */
    const val CHOICE_ITEM_NESTED = "appChoiceItemRadioNested_%d"

    /** Calendar day info selector */
    const val DAY_INFO_SELECTOR_COLLAPSED_DAY = "dayInfoSelectorCollapsedDay"
    const val DAY_INFO_SELECTOR_DAY_CONTAINER = "dayInfoSelectorDayContainer"
    const val DAY_INFO_SELECTOR_FLEXIBLE_ENTRY = "dayInfoSelectorFlexibleEntry"
    const val DAY_INFO_SELECTOR_EXPANDED_DAY = "dayInfoSelectorExpandedDay"
    const val DAY_CHANGE_LABEL = "dayChangeLabel"
    const val DAY_INFO_SELECTOR_HOUR_LABEL = "dayInfoSelectorHourLabel"

    /** Timeline points */
    const val TIMELINE_POINT_LABEL = "pointLabel"
    const val TIMELINE_POINT_DOT_ICON = "dotIcon"
    /**
     * Differs from TIMELINE_POINT_LABEL only by the Error suffix, so both ids can be looked up
     * side by side.
     */
    const val TIMELINE_POINT_LABEL_ERROR = "pointLabelError"

    /** Dashboard info text and donut chart */
    const val DASHBOARD_INFO_TEXT = "DashboardInfoText"
    const val DASHBOARD_INFO_TEXT_HEADER = "DashboardInfoTextHeader"
    const val DASHBOARD_INFO_TEXT_HEADER_ICON = "DashboardInfoTextHeaderIcon"
    const val DASHBOARD_INFO_TEXT_HEADER_LABEL = "DashboardInfoTextHeaderLabel"
    const val DASHBOARD_INFO_TEXT_ENTRIES = "DashboardInfoTextEntries"
    const val DASHBOARD_INFO_TEXT_ENTRY_STATUS_ICON = "DashboardInfoTextEntryStatusIcon"
    const val DASHBOARD_INFO_TEXT_ENTRY_TEXT = "DashboardInfoTextEntryText"
    const val DASHBOARD_INFO_TEXT_ENTRY_VALUE = "DashboardInfoTextEntryValue"
    const val DASHBOARD_INFO_TEXT_ENTRY_VALUE_UNIT = "DashboardInfoTextEntryValueUnit"
    const val DASHBOARD_DONUT_CHART = "DashboardDonutChart"
    /**
     * Unlike its Dashboard-prefixed neighbours, this value is the bare word "icon".
     */
    const val DASHBOARD_DONUT_CHART_ENTRY_ICON = "icon"

    /** Info icon */
    const val ICON_INFO = "infoIcon"

    /** Text input */
    const val TEXT_INPUT_CLEAR_BUTTON = "text_input_end_icon"

    /* Search select dialog */
    const val SEARCH_SELECT_EMPTY_TABLE_TEXT = "searchSelectEmptyTableText"

    const val SINGLE_SELECT_BUTTON = "singleSelectButton"

}
