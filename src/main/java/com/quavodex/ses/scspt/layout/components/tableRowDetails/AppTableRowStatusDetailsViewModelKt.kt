/*
 * Adds a hasModalOpen flag to AppTableRowDetailsBand, stored in its technicalAttributes map under
 * HAS_MODAL_OPEN.
 */
@file:JvmName("AppTableRowStatusDetailsViewModelKt")

package com.quavodex.ses.scspt.layout.components.tableRowDetails

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand

var AppTableRowDetailsBand.hasModalOpen: Boolean
    get() = technicalAttributes.get("HAS_MODAL_OPEN") as? Boolean
        ?: false
    set(value) {
        technicalAttributes["HAS_MODAL_OPEN"] = value
    }
