package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableSetOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A read-only label whose mold selects one of several renderings.
 */
open class AppDataLabel : AppDataComponent(),
    AppMoldSupport<AppDataLabel.Mold>, 
    AppLabelSupport, 
    AppInfoIconTextSupport, 
    AppInfoIconTitleTextSupport, 
    AppInfoEmployeeSupport, 
    AppSizeStyleSupport, 
    AppFontStyleSupport {

    /**
     * Mold values mapping:
     * default               => DEFAULT use as default for materially used label styling
     * bullet                => BULLET without label text. Used for example in AppTable as icon for ID numbers in status column.
     * multiline             => MULTILINE use when two different texts shall be on one label
     * infoEmployee          => INFO_EMPLOYEE use this type if the information ICOn with details of an employee shall be rendered
     * infoIconText          => INFO_ICON_TEXT use this type with information ICON and a text
     * infoIconTitleText    => INFO_ICON_TITLE_TEXT use this type with title, description and an icon
     * infoMessage           => INFO_MESSAGE use this type with ICON and details of the information message
     * tableColumnOutput      => USE AppTableColumnOutput instead!
     * tableColumnOutputField => USE AppTableColumnOutput instead!
     * mailAddress            => MAIL_ADDRESS use this type with a mail address.
     * phoneNumber            => PHONE_NUMBER  use this type with a phone number
     * hyperlink              - HYPERLINK use this type with a hyperlink URL
     * If Mold is set to "phoneNumber", the field can be clicked and the phone app will be called. This property should be used for for example in the UserProfile for mobilephone-numbers.
     */
    enum class Mold {
        /**
         * Enum constant names are what get serialized.
         */
        DEFAULT,
        BULLET,
        MULTILINE,
        INFO_EMPLOYEE,
        INFO_ICON_TEXT,
        INFO_ICON_TITLE_TEXT,
        INFO_MESSAGE,
        /**
         * TABLE_COLUMN_OUTPUT and the following constant are kept for mapping only; the mapping
         * comment above says to use AppTableColumnOutput instead.
         */
        TABLE_COLUMN_OUTPUT,
        /**
         * The JSON value tableColumnOutputField maps to this constant, whose name ends in
         * AS_FIELD.
         */
        TABLE_COLUMN_OUTPUT_AS_FIELD,
        MAIL_ADDRESS,
        PHONE_NUMBER,
        HYPERLINK

    }

    /**
     * Defines the mold of the label.
     */
    @JsonProperty(AppDataLabelConsts.JSON_PROP_MOLD)
    override var mold: Mold = Mold.DEFAULT

    /**
     * Main label text.
     */
    @JsonProperty(AppDataLabelConsts.JSON_PROP_LABEL)
    override var label: String? = null

    /**
     * Icon shown with the label text.
     */
    @JsonProperty(AppDataLabelConsts.JSON_PROP_LABEL_ICON)
    override var labelIcon: String? = null

    /**
     * Second text, used for example by MULTILINE.
     */
    @JsonProperty(AppDataLabelConsts.JSON_PROP_LABEL2)
    override var label2: String? = null

    /**
     * Arrange values mapping:
     * horizontal => HORIZONTAL
     * vertical   => VERTICAL (DEFAULT)
     * 
     */
    @JsonProperty(AppDataLabelConsts.JSON_PROP_LABEL_ARRANGE)
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

    /**
     * Extra mold data as a raw string.
     */
    @JsonProperty(AppDataLabelConsts.JSON_PROP_MOLD_DETAILS)
    override var moldDetails: String? = null

    /**
     * DEFAULT is used when the size style is not sent.
     */
    @JsonProperty(AppDataLabelConsts.JSON_PROP_SIZE_STYLE)
    override var sizeStyle: AppSizeStyleSupport.SizeStyleType = AppSizeStyleSupport.SizeStyleType.DEFAULT

    /**
     * With Nulls.SKIP, an explicit null in the JSON keeps the existing empty set, so fontStyles is
     * never null.
     */
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonProperty(AppDataLabelConsts.JSON_PROP_FONT_STYLES)
    override var fontStyles: MutableSet<AppFontStyleSupport.FontStyle?> = nonEmittingMutableSetOf()

    /**
     * Filled only for the INFO_EMPLOYEE mold.
     */
    @JsonProperty(AppDataLabelConsts.JSON_PROP_INFO_EMPLOYEE)
    override var infoEmployee: DAppInfoEmployee? = null

    /**
     * Filled for the INFO_ICON_TEXT mold.
     */
    @JsonProperty(AppDataLabelConsts.JSON_PROP_INFO_ICON_TEXT)
    override var infoIconText: DAppInfoIconText? = null

    /**
     * Filled for the INFO_ICON_TITLE_TEXT mold.
     */
    @JsonProperty(AppDataLabelConsts.JSON_PROP_INFO_ICON_TITLE_TEXT)
    override var infoIconTitleText: DAppInfoIconTitleText? = null

}
