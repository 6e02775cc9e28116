/*
 * Builds a lambda that hands a list of buttons to openBottomSheet.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal fun AppTableRowViewModel.openBottomSheetRef(): (List<AppButton>) -> Unit =
    { buttons -> openBottomSheet(buttons) }
