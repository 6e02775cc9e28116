package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Kept empty so that every component has a matching Consts object.
 */
object AppInnerFormBandConsts {
    // AppInnerFormBand has no properties
}
