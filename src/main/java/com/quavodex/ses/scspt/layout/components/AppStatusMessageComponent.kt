/*
 * Builds the views that show an input's status messages. createStatusMessagesView makes a vertical
 * GridLayout spanning the configured column count and, when input is given, hands it to
 * addStatusMessageObserver. That method inflates a RecyclerView into the parent, attaches a
 * StatusMessageAdapter and observes the input's live status messages to set visibility and the
 * list. clearStatusMessages empties a parent and re-adds the views it is given.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.model.ClientBasedStatusMessage
import com.quavodex.ses.scspt.model.StatusMessageModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport

object AppStatusMessageComponent {

    /**
     * Create a new GridLayout container and, if input is given, add the status message list to it
     */
    fun createStatusMessagesView(context: Context, owner: LifecycleOwner, input: AppStatusMessageSupport? = null): ViewGroup {
        val gridLayout = GridLayout(context)
        // Column 0 with a span of nrOfColumns, FILL and weight 1 makes the grid cover every column
        // of an enclosing grid; with 2 columns it covers columns 0–1.
        gridLayout.layoutParams = GridLayout.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            columnSpec = GridLayout.spec(
                0,
                context.resources.getInteger(R.integer.nrOfColumns),
                GridLayout.FILL,
                1f
            )
        }
        gridLayout.columnCount = context.resources.getInteger(R.integer.nrOfColumns)
        gridLayout.orientation = GridLayout.VERTICAL
        input?.run {
            this@AppStatusMessageComponent.addStatusMessageObserver(context, owner, gridLayout, this@run)
        }
        return gridLayout
    }

    fun addStatusMessageObserver(
        context: Context,
        owner: LifecycleOwner,
        parentWrapper: ViewGroup,
        input: AppStatusMessageSupport?
    ): View {
        // attachToRoot is false so the view is added explicitly on the next line; the cast fails
        // if the layout's root is not a RecyclerView.
        val inflatedView =
            LayoutInflater.from(context).inflate(R.layout.status_message_layout, parentWrapper, false) as RecyclerView
        parentWrapper.addView(inflatedView)

        val statusMessageAdapter = StatusMessageAdapter()
        statusMessageAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // The wrapper is looked for two levels up, above the RecyclerView's direct parent.
                val parent = inflatedView.parent?.parent
                val isInsideTextInputLayoutWrapper = parent is AppInputComponent.TextInputLayoutWrapper
                if (itemCount > 0 && isInsideTextInputLayoutWrapper) {
                    // Posting waits until the inserted rows are laid out, so getChildAt(0) and its
                    // measured height are available.
                    inflatedView.post {
                        val child = inflatedView.getChildAt(0)
                        if (child != null) {
                            val hasFocus = (parent as AppInputComponent.TextInputLayoutWrapper).textInputLayout.editText?.hasFocus() ?: false
                            // Scrolls only when the first row is entirely off screen and the
                            // wrapper's edit text has focus; the distance is that row's height, so
                            // a 48 px row scrolls 48 px.
                            if (!child.getGlobalVisibleRect(Rect()) && hasFocus) {
                                var nestedScrollView = inflatedView.parent
                                // search for a NestedScrollView parent manually and scroll if it exists
                                while (nestedScrollView != null && nestedScrollView !is NestedScrollView) {
                                    nestedScrollView = nestedScrollView.parent
                                }
                                if (nestedScrollView is NestedScrollView) {
                                    nestedScrollView.smoothScrollBy(0, child.measuredHeight)
                                }
                            }
                        }
                    }
                }
            }
        })

        inflatedView.adapter = statusMessageAdapter
        input?.mldStatusMessages?.observe(owner) {
            // Visibility comes from input.statusMessages, not from the emitted list, so
            // client-based messages count here even though they are filtered out below.
            inflatedView.visibility = if (input.statusMessages.isEmpty()) View.GONE else View.VISIBLE
            val nonClientBasedStatusMessages = it.filter { statusMessage ->
                statusMessage !is ClientBasedStatusMessage
            }

            // update the recycler view adapter to show the new status messages
            (inflatedView.adapter as? StatusMessageAdapter)?.submitList(
                nonClientBasedStatusMessages.map { statusMessage -> StatusMessageModel(context, statusMessage) }
            )
        }
        return inflatedView
    }

    /**
     * remove all views from parent and add the given views again
     */
    fun clearStatusMessages(
        parent: ViewGroup,
        vararg exceptionList: View
    ) {
        // Views in exceptionList are re-added in argument order; passing none leaves the parent
        // empty.
        parent.removeAllViews()
        exceptionList.forEach {
            parent.addView(it)
        }
    }
}
