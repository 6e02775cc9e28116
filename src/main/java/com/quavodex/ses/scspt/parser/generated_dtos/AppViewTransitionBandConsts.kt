/*
 * Declares no keys; AppViewTransitionBand has no @JsonProperty fields of its own.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppViewTransitionBandConsts {
}
