/*
 * Gives Compose code its own ViewModelStore, exposed through the ViewModelStoreOwner interface.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ComposeViewModelStoreOwner : ViewModelStoreOwner {
    private val _viewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = _viewModelStore
}
