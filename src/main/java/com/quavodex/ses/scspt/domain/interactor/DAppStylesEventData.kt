/*
 * An event payload carrying a set of UI styles, which Jackson maps from the styles property.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.DAppEventData
import com.fasterxml.jackson.annotation.JsonProperty

internal class DAppStylesEventData(
    @JsonProperty val styles: Set<UiUtils.Style>
) : DAppEventData()
