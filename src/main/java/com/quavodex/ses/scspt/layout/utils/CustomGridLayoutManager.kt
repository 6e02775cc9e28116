/*
 * Grid layout manager that, in horizontal orientation, sets the width of each newly generated
 * item's layout params to an equal share of the RecyclerView's width, after subtracting the
 * spacing between columns. The column count used for that share is set separately through
 * setSpanColumnCount and only affects layout params generated after the call.
 */
package com.quavodex.ses.scspt.layout.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import kotlin.math.roundToInt

class CustomGridLayoutManager(
    context: Context?,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    private var spanColumnCount = 1
    /**
     * The context must be non-null, because the non-null assertion throws during construction
     * otherwise.
     */
    private var padding =
        context?.resources!!.getDimensionPixelSize(R.dimen.spacingGridColumnDynamic)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateLayoutParams(c, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateLayoutParams(lp))
    }

    private fun spanLayoutSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            // This uses integer division: with a width of 1000, padding of 16 and three columns,
            // (1000 - 32) / 3 gives 322 pixels. Vertical layouts keep the width from the
            // superclass.
            layoutParams.width = (getHorizontalSpace(spanColumnCount) / spanColumnCount).toDouble().roundToInt()
        }
        return layoutParams
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return super.checkLayoutParams(lp)
    }

    // Available width minus the spacing between the visible columns
    private fun getHorizontalSpace(columnCount: Int): Int {
        // One column has no gaps and two columns have one gap, while three or more columns are
        // always charged two gaps.
        val horizontalPadding = when (columnCount) {
            1 -> {
                0
            }
            2 -> {
                padding
            }
            else -> {
                padding * 2
            }
        }
        return width - horizontalPadding
    }

    fun setSpanColumnCount(spanColumnCount: Int) {
        this.spanColumnCount = spanColumnCount
    }
}
