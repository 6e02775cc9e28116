/*
 * Holds compile-time string constants that name JSON keys, component type names and command names,
 * grouped as short message keys, camelCase property keys, "App…" component types and, at the end,
 * commands. Because each is a const val, Kotlin inlines the value into every place that uses it,
 * so a changed value only takes effect in code that is recompiled against it. Values are compared
 * as exact, case-sensitive strings, so a value must match the incoming text character for
 * character; a constant's name does not have to match its value.
 */
package com.quavodex.ses.scspt.parser

object ParserConstants {
    /**
     * Short keys whose values are the abbreviations themselves, so keep them as they stand rather
     * than spelling them out.
     */
    const val SVC_TKN = "svcTkn"
    const val TYPE = "type"
    const val RS = "rs"
    const val RID = "rid"
    const val PROP = "prop"
    const val CMD = "cmd"
    const val CODE = "code"

    const val ID = "id"
    const val UUID = "uuid"
    const val TEXT = "text"
    const val ENABLED = "enabled"
    const val VISIBLE = "visible"
    const val MODIFIABLE = "modifiable"
    const val MANDATORY = "mandatory"
    const val DATA = "data"
    const val VALIDATION_STATE = "validationState"
    const val MOLD = "mold"
    const val LOADING = "loading"
    const val ERROR_STATE = "errorState"
    const val ICON = "icon"
    /**
     * The value is all lowercase, unlike the camelCase values around it, and a lookup with
     * "maxLength" would not match it.
     */
    const val MAX_LENGTH = "maxlength"
    const val PREFIX_TEXT = "prefixText"
    const val BL_FORMAT_PATTERN = "blFormatPattern"
    const val OUTPUT_FORMAT_PATTERN = "outputFormatPattern"
    const val ACTIVE = "active"
    const val DELETE_BUTTON = "deleteButton"
    const val INFO_ICON_TITLE_TEXT = "infoIconTitleText"
    const val INFO_ICON_TEXT = "infoIconText"
    const val ROWS = "rows"
    const val CHOICE_ITEMS = "choiceItems"
    const val COMPOUND_COMPONENT = "compoundComponent"
    const val ACTIONS = "actions"
    const val RUNNING = "running"
    const val COMPS = "comps"
    const val DESCRIPTION = "description"
    const val PROPS = "props"
    const val STYLES = "styles"
    const val LABEL = "label"
    const val STEP_SELECTION_ACTIVE = "stepSelectionActive"
    const val ADD_BUTTON = "addButton"
    /**
     * From here many values are component type names beginning with "App", mixed in with further
     * property keys.
     */
    const val APP_FRAME_CONTAINER = "AppFrameContainer"
    const val APP_FRAME_USER_MENU_AREA = "AppFrameUserMenuArea"
    const val AUTO_DISABLE = "autoDisable"
    const val AUTO_DISABLE_OTHER = "autoDisableOther"
    const val SELECTED_UIID = "selectedUuid"
    const val STATUS_MSGS = "statusMsgs"
    const val INFO_HISTORY = "infoHistory"
    const val URID = "URID"
    const val SERVICE_LINK = "serviceLink"
    /**
     * Holds the same string as SERVICE_LINK, so the two constants are interchangeable; changing
     * only one makes them refer to different keys.
     */
    const val JSON_PROP_SERVICE_LINK = "serviceLink"
    const val HREF = "href"
    const val APP_FORM = "AppForm"
    const val APP_LABEL = "AppLabel"
    const val OFFLINE_BLOCK = "offlineBlock"
    const val BIND_TO = "bindTo"
    const val EMPTY_INFO = "tableEmptyInfo"
    const val REGISTERED_EVENTS = "registeredEvents"
    const val UPLOAD_ID = "uploadId"
    const val FILE_ATTACHMENT = "fileAttachment"
    const val FILE_ATTACHMENTS = "fileAttachments"
    const val DELAY = "delay"
    /**
     * Same value as OFFLINE_BLOCK, so the same rule applies as for the two serviceLink constants.
     */
    const val JSON_PROP_OFFLINE_BLOCK = "offlineBlock"
    const val MAX_SIZE = "maxSize"
    const val NO_OF_MESSAGES = "noOfMessages"
    const val USER_NAME = "userName"
    const val MIME_TYPE = "mimeType"
    const val PANEL = "panel"
    const val ALIVE = "alive"
    const val MAIN_TITLE = "mainTitle"
    const val SUB_TITLE = "subTitle"
    const val TITLE = "title"
    const val APP_PANEL = "AppPanel"
    const val APP_USER_MENU_PANEL = "AppUserMenuPanel"
    const val APP_BLOCK_CONTAINER = "AppBlockContainer"
    /**
     * The value's word order is "BlockViewContainer", not the order in the constant's name.
     */
    const val APP_BLOCK_CONTAINER_VIEW = "AppBlockViewContainer"
    const val APP_FRAME_HOME_AREA = "AppFrameHomeArea"
    const val APP_FRAME_DASHBOARD__AREA = "AppFrameDashboardArea"
    const val APP_FRAME_WORKSPACE_AREA = "AppFrameWorkspaceArea"
    const val APP_TIMER = "AppTimer"
    const val APP_GROUP = "AppGroup"
    const val APP_FRAME_EVENT_LIST_AREA = "AppFrameEventListArea"
    const val APP_DESKTOP = "AppDesktop"
    const val APP_INPUT = "AppInput"
    const val STATES = "states"
    const val BLOCK_CATEGORY = "blockCategory"
    const val SIZE_STYLE = "sizeStyle"
    const val ICON_COLOR = "iconColor"
    const val APP_SUBMITS_BAND = "AppSubmitsBand"
    const val APP_BUTTON = "AppButton"
    const val APP_IMAGE = "AppImage"
    const val ARRANGE = "arrange"
    const val APP_DATE_FORMATTER = "AppDateFormatter"
    const val APP_TOASTER = "AppToasterComponent"
    const val STATUS_MESSAGE = "AppStatusMessage"
    const val SUB_COMPONENT = "subComponent"
    const val APP_CHOICE_ITEM = "AppChoiceItem"
    const val VALUE = "value"
    const val DISPLAY_VALUE = "displayValue"
    const val DEFAULT_ICON = "defaultIcon"
    const val VALUE_UNIT = "valueUnit"

    // Command names
    const val CMD_INIT_DESKTOP = "initDesktop"
    /**
     * Each command value is a short abbreviation compared as an exact string.
     */
    const val CMD_SVC_RS = "svcRs"
    const val CMD_CLR_EL = "clrEl"
    const val CMD_ADD_EL = "addEl"
    const val CMD_REM_EL = "remEl"
    const val CMD_ADD_CHD = "addChd"
    const val CMD_REM_CHD = "remChd"
    const val CMD_CLEAR_CHD = "clrChd"
    const val CMD_SET_ATTR = "setAttr"
    const val CMD_ALERT = "alert"
    const val CMD_ADD_STATUS_MESSAGE = "addStMsg"
    const val CMD_REM_STATUS_MESSAGE = "remStMsg"
}
