/*
 * Maps a navigation band that has previous and next buttons and the UUID of its table. The custom
 * component deserializer reads each button. Each button's custom setter also appends it to the
 * inherited subComponents list, so the band's children include both buttons.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableNavigationBandConsts.JSON_PROP_NEXT_BUTTON
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableNavigationBandConsts.JSON_PROP_PREV_BUTTON
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableNavigationBandConsts.JSON_PROP_TABLE_UUID
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableNavigationBand() : AppComponent() {

    @JsonProperty(JSON_PROP_NEXT_BUTTON)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var nextButton: AppButton? = null
        set(value) {
            field = value
            // Only non-null buttons are added, and nothing is ever removed. Assigning a button
            // twice, or assigning it again after setting null, therefore adds another entry to
            // subComponents.
            if (value != null) {
                subComponents.add(value)
            }
        }

    @JsonProperty(JSON_PROP_PREV_BUTTON)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var prevButton: AppButton? = null
        set(value) {
            field = value
            if (value != null) {
                subComponents.add(value)
            }
        }

    @JsonProperty(JSON_PROP_TABLE_UUID)
    open var tableUuid: String? = null

}
