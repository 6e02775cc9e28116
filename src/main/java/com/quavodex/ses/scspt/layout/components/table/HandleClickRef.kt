/*
 * Builds a lambda that passes an optional button on to the view model's handleClick.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal fun AppTableRowViewModel.handleClickRef(): (AppButton?) -> Unit =
    { button -> handleClick(button) }
