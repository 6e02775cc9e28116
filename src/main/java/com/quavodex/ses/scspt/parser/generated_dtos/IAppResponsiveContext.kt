/*
 * Jackson-mapped responsive-context settings built on IAppBase and implementing
 * AppSizeStyleSupport: a nullable layout value, a gesture mode, enabled and visible flags, and a
 * size style. By default, Jackson reads both nested enums from their constant names.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.IAppBase
import com.fasterxml.jackson.annotation.JsonProperty

open class IAppResponsiveContext : IAppBase(), AppSizeStyleSupport {
    @JsonProperty("value")
    open var value: ResponsiveContextValue? = null

    @JsonProperty("gesture")
    open var gesture: ResponsiveContextGesture = ResponsiveContextGesture.UNDEFINED

    @JsonProperty("gestureEnabled")
    open var gestureEnabled: Boolean = true

    @JsonProperty("visible")
    open var visible: Boolean = true

    @JsonProperty("sizeStyle")
    override var sizeStyle: AppSizeStyleSupport.SizeStyleType = AppSizeStyleSupport.SizeStyleType.DEFAULT

    enum class ResponsiveContextValue {
        ANY,
        STANDARD,
        WIDE,
    }

    enum class ResponsiveContextGesture {
        UNDEFINED,
        NONE,
        SCROLLING,
    }
}
