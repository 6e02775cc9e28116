/*
 * Turns handleClick into a lambda that always reports the click as consumed by returning true.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal fun AppTableRowViewModel.handleClickLambda(): (AppButton?) -> Boolean =
    { button ->
        handleClick(button)
        true
    }
