/*
 * JSON key names for IAppValidationHelperBond's nine annotated properties. Each constant repeats
 * the string in the matching @JsonProperty, so renaming a key means changing both places.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object IAppValidationHelperBondConsts {
    const val JSON_PROP_DISPLAY_ATTRIBUTE = "displayAttribute"
    const val JSON_PROP_ID = "id"
    const val JSON_PROP_STATUS_MESSAGE_CODE_FAILED = "statusMessageCodeFailed"
    const val JSON_PROP_STATUS_MESSAGE_CODE_SUCCESS = "statusMessageCodeSuccess"
    const val JSON_PROP_TYPE = "type"
    const val JSON_PROP_FIELDS = "fields"
    const val JSON_PROP_RELATED_FIELDS = "relatedFields"
    const val JSON_PROP_RELATED_EMBEDDED_ELEMENTS = "relatedEmbeddedElements"
    const val JSON_PROP_RELATED_BUTTONS = "relatedButtons"
}
