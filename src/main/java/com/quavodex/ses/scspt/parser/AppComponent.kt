/*
 * Adds to AppContainer the JSON-bound validation state, binding target and responsive contexts of
 * a UI component.
 */
package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.parser.generated_dtos.AppBindableSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppResponsiveSupport
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDataValidationState
import com.quavodex.ses.scspt.parser.generated_dtos.IAppResponsiveContext
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * AppComponent represents the UI Component of SCS UI Runtime.
 *
 * @property validationState The validation state of this component.
 * @property bindTo Contains binding information.
 */
open class AppComponent : AppContainer(), AppBindableSupport, AppResponsiveSupport {

  @JsonProperty("validationState")
  open var validationState: DAppDataValidationState? = null

  /**
   * A JSON null becomes an empty list, so the property never holds null.
   */
  @JsonProperty("responsiveContexts")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  private val responsiveContextList: MutableList<IAppResponsiveContext> = nonEmittingMutableListOf()

  @JsonProperty("bindTo")
  override var bindTo: String = ""

  /**
   * The getter hands out the backing list itself. The setter clears and refills that same instance
   * instead of replacing it.
   */
  override var responsiveContexts: List<IAppResponsiveContext>
    get() = responsiveContextList
    set(value) {
      responsiveContextList.clear()
      responsiveContextList.addAll(value)
    }
}
