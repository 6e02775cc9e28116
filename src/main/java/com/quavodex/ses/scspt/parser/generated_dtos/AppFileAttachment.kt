/*
 * Jackson-mapped file attachment component that carries mime type, source, text and upload id
 * strings, plus label, icon and auto-disable settings from its support interfaces. Absent JSON
 * keys leave the strings null, while labelArrange starts as VERTICAL, autoDisable as NONE and
 * autoDisableOther as the list from nonEmittingMutableListOf.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class AppFileAttachment : AppDataComponent(), AppIconSupport, AppLabelSupport, AutoDisableSupport {

    @JsonProperty("mimeType")
    var mimeType: String? = null

    @JsonProperty("source")
    var source: String? = null

    @JsonProperty("text")
    var text: String? = null

    @JsonProperty("uploadId")
    var uploadId: String? = null

    @JsonProperty("label2")
    override var label2: String? = null

    @JsonProperty("icon")
    override var icon: String? = null

    @JsonProperty("iconColor")
    override var iconColor: String? = null

    @JsonProperty("label")
    override var label: String? = null

    @JsonProperty("labelArrange")
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

    @JsonProperty("labelIcon")
    override var labelIcon: String? = null

    @JsonProperty("autoDisable")
    override var autoDisable: AutoDisableSupport.AutoDisableType = AutoDisableSupport.AutoDisableType.NONE

    @JsonProperty("autoDisableOther")
    @JsonSetter(nulls = Nulls.SKIP)
    override var autoDisableOther: MutableList<String> = nonEmittingMutableListOf()

    @JsonProperty("autoDisableRule")
    override var autoDisableRule: String? = null

    /**
     * Event names for this component; no property of the class refers to them.
     */
    enum class AppFileAttachmentEvent {
        ON_FILE_UPLOADED,
        ON_FILE_UPLOAD_FAILED
    }

}
