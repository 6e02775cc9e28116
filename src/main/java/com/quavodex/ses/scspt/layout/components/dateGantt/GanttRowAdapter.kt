/*
 * Builds Gantt rows, each holding a nested horizontal list of cells whose item width the row's
 * layout manager forces to cellWidth. Only the row at position 0 is displayed and bound. It gets a
 * fresh GanttCellAdapter sized from two spacing dimensions and the row count, then receives that
 * row's cell list. Every other row is collapsed.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R

class GanttRowAdapter(val cellWidth: Int) :
    ListAdapter<GanttRowModel, GanttRowAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<GanttRowModel>() {
            override fun areItemsTheSame(oldItem: GanttRowModel, newItem: GanttRowModel): Boolean {
                // Rows count as the same item whenever their cell counts match;
                // their contents are compared cell by cell.
                return oldItem.cellList.size == newItem.cellList.size
            }

            override fun areContentsTheSame(
                oldItem: GanttRowModel,
                newItem: GanttRowModel
            ): Boolean {
                return oldItem.cellList == newItem.cellList
            }
        }
    ) { //TODO make gantt components support different inner item width

    var scrollPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_gant_row, parent, false)

        view.findViewById<RecyclerView>(R.id.gantt_row_recycler).apply {
            this.layoutManager =
                object : LinearLayoutManager(parent.context, HORIZONTAL, false) {
                    // Overwrites the width on the child's layout params in place before the normal
                    // check, so each cell the row lays out ends up exactly cellWidth wide whatever
                    // its own layout declares.
                    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                        lp?.run { this.width = cellWidth }
                        return super.checkLayoutParams(lp)
                    }
                }
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (position == 0) {
            holder.itemView.visibility = View.VISIBLE
            val list = getItem(position).cellList
            // The argument is spacing4Xlarge times this adapter's item count, plus
            // spacing5Regular; for example, 48 px, 3 rows and 16 px give 160 px. A new cell
            // adapter replaces the old one on each bind.
            holder.recycler?.adapter =
                GanttCellAdapter(
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.spacing4Xlarge) * itemCount +
                            holder.itemView.context.resources.getDimensionPixelSize(R.dimen.spacing5Regular)
                )
            (holder.recycler?.adapter as? GanttCellAdapter)?.submitList(list)
        } else {
            // GONE rather than INVISIBLE, so rows after the first take up no space.
            holder.itemView.visibility = View.GONE
        }
    }

    @SuppressLint("Deprecation")
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recycler = view.findViewById<RecyclerView>(R.id.gantt_row_recycler)
    }
}
