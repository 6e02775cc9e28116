/*
 * Holds one status message in an observable field that data binding layouts read.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.databinding.ObservableField

import com.quavodex.ses.scspt.model.StatusMessageModel

class StatusMessageViewModel {
    val item = ObservableField<StatusMessageModel>()
}
