/*
 * Turns a click on a RecyclerView child view into that view's adapter position, then passes the
 * RecyclerView, the position and the view to the listener.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickSupport(private val mRecyclerView: RecyclerView, private val onItemClickListener: OnItemClickListener) {

    @Throws(InterruptedException::class)
    fun onClick(itemView: View) {
        val holder = mRecyclerView.getChildViewHolder(itemView)
        // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to a
        // settled position, and that value is passed on unchanged.
        onItemClickListener.onItemClicked(mRecyclerView, holder.adapterPosition, itemView)
    }

    interface OnItemClickListener {
        @Throws(InterruptedException::class)
        fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View)
    }
}
