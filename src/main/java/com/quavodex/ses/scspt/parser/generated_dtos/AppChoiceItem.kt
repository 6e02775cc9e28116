package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableSetOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * One entry of a choice list; key is the lookup id and label is the text shown.
 */
open class AppChoiceItem : AppComponent(),
    AppInfoIconTitleTextSupport, 
    AppMoldSupport<AppChoiceItem.Mold> {

    /**
     * Default             => DEFAULT value shown in combo-box/radio button/... Used as default
     * infoIconTitleText   => INFO_ICON_TITLE_TEXT use this type with title, description and an icon
     * radioNested         => RADIO_NESTED same as radio choice items
     */
    enum class Mold {
        /**
         * Any unknown mold string in the payload fails to map to this enum.
         */
        DEFAULT,
        INFO_ICON_TITLE_TEXT,
        RADIO_NESTED
    }

    /**
     * Defines the internal key of the list item. It is used for looking up the states inside the ScreenContext / Dataset.
     */
    @JsonProperty(AppChoiceItemConsts.JSON_PROP_KEY)
    var key: String? = null

    /**
     * Describes the label of this entry item inside a AppChoiceToggle button group.
     */
    @JsonProperty(AppChoiceItemConsts.JSON_PROP_LABEL)
    var label: String? = null

    /**
     * Defines the states of this choice item.
     */
    @JsonProperty(AppChoiceItemConsts.JSON_PROP_STATES)
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    var states: Set<ChoiceItemState?>? = nonEmittingMutableSetOf()

    /**
     * The states set stores these values.
     */
    enum class ChoiceItemState {
        // EMPTY is a normal state value and does not mean the set is empty.
        EMPTY,
        /**
         * use LEGACY to enable  the choice for the Legacy App, only
         */
        LEGACY
    }
        
    /**
     * Defines the mold of the choice item.
     */
    @JsonProperty(AppChoiceItemConsts.JSON_PROP_MOLD)
    override var mold: Mold = Mold.DEFAULT

    /**
     * Free-form extra mold data; it stays null unless sent.
     */
    @JsonProperty(AppChoiceItemConsts.JSON_PROP_MOLD_DETAILS)
    override var moldDetails: String? = null

    /**
     * Only relevant together with the INFO_ICON_TITLE_TEXT mold.
     */
    @JsonProperty(AppChoiceItemConsts.JSON_PROP_INFO_ICON_TITLE_TEXT)
    override var infoIconTitleText: DAppInfoIconTitleText? = null

}
