/*
 * Declares the sizeStyle property and its four-step size scale for components.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppSizeStyleSupport {
  var sizeStyle: SizeStyleType

  enum class SizeStyleType {
    SMALL,
    DEFAULT,
    MEDIUM,
    LARGE
  }
}
