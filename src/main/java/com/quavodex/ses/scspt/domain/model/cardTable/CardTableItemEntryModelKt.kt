/*
 * Reads the pin or input model from any entry, falling back to a default-constructed model when
 * the entry is not a data entry.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

fun CardTableItemEntryModel.inputModelOf(): InputModel =
    if (this is CardTableItemDataEntryModel) inputModel else InputModel()
fun CardTableItemEntryModel.pinModelOf(): PinModel =
    if (this is CardTableItemDataEntryModel) pinModel else PinModel()
