/*
 * Stores a ViewHolderLifecycleOwner in the row view's tag and reads it back. attachLifeCycleOwner
 * must run first, because reading lifecycleOwner before that throws IllegalStateException.
 */
package com.quavodex.ses.scspt.layout.utils

import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R

fun RecyclerView.ViewHolder.attachLifeCycleOwner(viewHolderLifecycleOwner: ViewHolderLifecycleOwner = ViewHolderLifecycleOwner()) {
    itemView.setTag(R.id.viewHolderLifecycleOwner_id, viewHolderLifecycleOwner)
    viewHolderLifecycleOwner.onCreate()
}

val RecyclerView.ViewHolder.lifecycleOwner: ViewHolderLifecycleOwner
    get() {
        val tag = itemView.getTag(R.id.viewHolderLifecycleOwner_id) as ViewHolderLifecycleOwner?
        return tag ?: error("ViewHolder lifecycle owner not found")
    }
