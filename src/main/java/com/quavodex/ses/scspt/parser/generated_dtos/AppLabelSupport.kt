/*
 * Contract for labelled components; labelArrange is read-only here, while the shown
 * implementations override it as var.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppLabelSupport {
    var label: String?
    var label2: String?
    var labelIcon: String?
    val labelArrange: AppArrangeSupport.ArrangeType?
}
