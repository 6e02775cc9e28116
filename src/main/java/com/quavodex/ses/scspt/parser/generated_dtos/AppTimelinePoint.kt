package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Generated Point
 */
open class AppTimelinePoint : AppComponent() {

    /**
     * Button to delete the point
     */
    @JsonProperty(AppTimelinePointConsts.JSON_PROP_DELETE_BUTTON)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var deleteButton: AppButton? = null
        set(value) {
            // The button is stored first, then added to subComponents, so it becomes a child of
            // this point.
            field = value
            // Null is stored but never added. Reassigning adds another child without removing the
            // earlier one.
            if (value != null) {
                subComponents += value
            }
        }

    /**
     * Icon of the point
     */
    @JsonProperty(AppTimelinePointConsts.JSON_PROP_ICON)
    var icon: String? = null

    /**
     * Indicates if the point is locked
     */
    @JsonProperty(AppTimelinePointConsts.JSON_PROP_LOCKED)
    var locked: Boolean = false

    /**
     * Icon shown with the point label
     */
    @JsonProperty(AppTimelinePointConsts.JSON_PROP_POINT_ICON)
    var pointIcon: String? = null

    /**
     * ID of the timepoint
     */
    @JsonProperty(AppTimelinePointConsts.JSON_PROP_POINT_ID)
    var pointId: String? = null

    /**
     * Label of the point
     */
    @JsonProperty(AppTimelinePointConsts.JSON_PROP_POINT_LABEL)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var pointLabel: AppDataLabel? = null
        set(value) {
            // The label follows the same pattern as deleteButton and becomes a child of this point
            // when it is not null.
            field = value
            // Repeated assignment appends again, so subComponents can hold stale labels.
            if (value != null) {
                subComponents += value
            }
        }

    /**
     * Position of the point
     */
    @JsonProperty(AppTimelinePointConsts.JSON_PROP_POSITION)
    var position: Int = 0

    /**
     * Indicates if the point is saved
     */
    @JsonProperty(AppTimelinePointConsts.JSON_PROP_SAVED)
    var saved: Boolean = false
}
