/*
 * Holds a panel's optional cancel button, optional label, loading-animation flag and style color,
 * filled by Jackson from the keys in AppStatePanelConsts. The button and label are read through
 * ArdComponentAsMemberDeserializer, and their setters also add each non-null value to the
 * inherited subComponents, so the panel tracks them as children.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppStatePanel : AppContainer() {
    @field:JsonProperty(AppStatePanelConsts.JSON_PROP_CANCEL_BUTTON)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var cancelButton: AppButton? = null
        get() = field
        set(value) {
            field = value
            // A null assignment only clears the field, and reassigning leaves any earlier button
            // in subComponents.
            if(value != null) {
                subComponents.add(value)
            }
        }

    @field:JsonProperty(AppStatePanelConsts.JSON_PROP_LABEL)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var label: AppLabel? = null
        get() = field
        set(value) {
            field = value
            if(value != null) {
                subComponents.add(value)
            }
        }

    @field:JsonProperty(AppStatePanelConsts.JSON_PROP_LOADING_ANIMATION)
    var loadingAnimation: Boolean = false

    /**
     * GREY applies only when the key is absent; an explicit JSON null replaces it.
     */
    @field:JsonProperty(AppStatePanelConsts.JSON_PROP_STYLE_COLOR)
    var styleColor: String?="GREY"


}
