/*
 * Requires implementers to expose a nullable integer step value.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppSpinnerSupport {
  var step: Int?
}
