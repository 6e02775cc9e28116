/*
 * Binds one GanttRowFrontModel through GanttRowFrontAdapter, creating and binding a view holder by
 * hand without a RecyclerView. Each test then reads the row root's visibility, background and
 * alpha. This shows how row type and the active flag map to a fill colour, INVISIBLE and an
 * opacity resource.
 */
package com.quavodex.ses.scspt.databinding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowFrontAdapter
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowFrontModel
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Gantt row adapter inflates item_gantt_row_front through DataBindingUtil (the generated
 * mapper) and binds each row's model through the static binding adapters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GanttRowFrontBindingTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Submits a one-item list, creates a holder for view type 0 and binds position 0, the only
     * item.
     */
    private fun bind(model: GanttRowFrontModel): View {
        val adapter = GanttRowFrontAdapter()
        adapter.submitList(listOf(model))
        // The FrameLayout serves only as parent for inflating the layout; the holder's view is not
        // attached to it.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.binding.root
    }

    @Test
    fun solidActiveRowIsFilledWithThePrimaryHighlightAtFullOpacity() {
        val row = bind(GanttRowFrontModel(GanttRowType.SOLID, isActive = true, dateLong = 0L))
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals(ContextCompat.getColor(context, R.color.highlightPrimary), (row.background as ColorDrawable).color)
        // A delta of 0 demands the exact float from the opacity_full resource.
        assertEquals(context.resources.getFloat(R.dimen.opacity_full), row.alpha, 0f)
    }

    @Test
    fun emptyInactiveRowKeepsItsSpaceButIsHiddenAndDimmed() {
        val row = bind(GanttRowFrontModel(GanttRowType.EMPTY, isActive = false, dateLong = 0L))
        // INVISIBLE rather than GONE keeps the empty row's space in the layout.
        assertEquals(View.INVISIBLE, row.visibility)
        assertEquals(null, row.background)
        // An inactive row takes the opacity_partial resource, whatever its type.
        assertEquals(context.resources.getFloat(R.dimen.opacity_partial), row.alpha, 0f)
    }
}
