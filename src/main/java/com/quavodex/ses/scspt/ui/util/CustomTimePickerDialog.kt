/*
 * Wraps a platform TimePickerDialog so the user picks a time and also chooses whether it belongs
 * to the previous, current or following day. show() builds the dialog with an optional styled
 * title and displays it. It then inserts a horizontal pager of day labels into the platform
 * layout, and paging updates the timeView field. On confirm the listener receives this wrapper, so
 * the chosen day is read through getCurrentTimeView() together with hour and minute. Each show()
 * resets the day to initialTimeView.
 */
package com.quavodex.ses.scspt.ui.util

import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.HorizontalScrollingViewPager
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager.TimeView

class CustomTimePickerDialog(
    val context: Context,
    private val timeListener: OnCustomTimeSetListener,
    private val hh: Int,
    private val mm: Int,
    private val is24H: Boolean,
    private val initialTimeView: TimeView = TimeView.CURRENT_DAY,
    private val title: String?,
    private val viewComp: View
) {
    /**
     * Day the picked time refers to; reset in show() and updated whenever the pager changes page.
     */
    private var timeView: TimeView = TimeView.CURRENT_DAY

    fun getCurrentTimeView(): TimeView {
        return timeView
    }

    fun show(showTimeViewPager: Boolean = true, allowChangeTimeView: Boolean = true) {
        timeView = initialTimeView
        // Forwards the platform callback with this wrapper so the listener can also query the
        // selected day.
        val onTimeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            timeListener.onCustomTimeSet(this, hourOfDay, minute)
        }
        val dialog: TouchableTimePickerDialog =
            TouchableTimePickerDialog(
                context,
                onTimeSetListener,
                hh,
                mm,
                is24H
            )

        // Fix title style
        title?.let {
            val customTitle = TextView(context)
            customTitle.setTextAppearance(R.style.TextAppearance_MaterialComponents_Overline)
            customTitle.setTextColor(
                ContextCompat.getColor(customTitle.context, R.color.colorFontInverse)
            )
            customTitle.setBackgroundColor(
                ContextCompat.getColor(customTitle.context, R.color.colorBgHighlightStrong)
            )
            customTitle.text = it

            val horPadding =
                customTitle.context.resources.getDimension(R.dimen.spacing4Regular).toInt()
            val verPadding =
                customTitle.context.resources.getDimension(R.dimen.spacing4Regular).toInt()
            val footerPadding =
                customTitle.context.resources.getDimension(R.dimen.spacing4Large).toInt()
            // Right padding keeps its current value; the bottom gets the larger spacing to set the
            // title apart from the picker.
            customTitle.setPadding(
                horPadding,
                verPadding,
                customTitle.paddingRight,
                footerPadding
            )
            dialog.setCustomTitle(customTitle)
        }

        dialog.show()

        // The pager is added only after show(), because it is inserted among views looked up in
        // the dialog's created layout.
        if (showTimeViewPager) {
            customizeHeader(dialog).enableViewChange(allowChangeTimeView)
        }
        UiUtils.hideKeyboard(viewComp)
    }

    interface OnCustomTimeSetListener {
        fun onCustomTimeSet(
            timeDialog: CustomTimePickerDialog,
            hourOfDay: Int,
            minute: Int
        )
    }

    /**
     * Maps a pager index back to a day, where index equals dayMarker + 1, matching the label order
     * previous, current, following; any index matching neither of the first two becomes
     * FOLLOWING_DAY.
     */
    private fun getTimeView(pos: Int): TimeView {
        return when (pos) {
            TimeView.PREVIOUS_DAY.dayMarker + 1 -> TimeView.PREVIOUS_DAY
            TimeView.CURRENT_DAY.dayMarker + 1 -> TimeView.CURRENT_DAY
            else -> TimeView.FOLLOWING_DAY
        }
    }

    /**
     * Based on the current layout orientation, positions the [HorizontalScrollingViewPager] element
     * preselecting current day
     */
    private fun addToTargetContainer(
        tpd: TimePickerDialog,
        container: HorizontalScrollingViewPager
    ) {
        // Platform ids are resolved by name at runtime; if time_header is missing or its parent
        // isn't a LinearLayout, the pager is not added.
        val timeHeader = tpd.findViewById<View>(
            tpd.context.resources.getIdentifier("time_header", "id", "android")
        )
        var timeHeaderLayout: LinearLayout? = null
        if (timeHeader != null && timeHeader.parent is LinearLayout) {
            timeHeaderLayout = timeHeader.parent as LinearLayout?
        }
        // A horizontal header row means the side-by-side layout, so the pager goes first in the
        // radial picker's parent; otherwise it goes right after the header at index 1.
        if (timeHeaderLayout != null && timeHeaderLayout.orientation == LinearLayout.HORIZONTAL) {
            val radialPicker = tpd.findViewById<View>(
                tpd.context.resources.getIdentifier("radial_picker", "id", "android")
            )
            (radialPicker.parent as LinearLayout).addView(container, 0)
        } else {
            if (timeHeaderLayout != null) {
                timeHeaderLayout.addView(container, 1)
            }
        }
    }

    private fun customizeHeader(timePickerDialog: TimePickerDialog): HorizontalScrollingViewPager {
        val labels = listOf<String>(
            TimeView.PREVIOUS_DAY.text(),
            TimeView.CURRENT_DAY.text(),
            TimeView.FOLLOWING_DAY.text()
        )
        val scrollingVP = HorizontalScrollingViewPager(
            labels,
            timePickerDialog.context
        )
        // Preselects the page whose label matches timeView, relying on labels being in the order
        // getTimeView decodes.
        scrollingVP.setCurrentTimeView(labels.indexOf(timeView.text()))
        scrollingVP.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        scrollingVP.onChangeViewLister(object : HorizontalScrollingViewPager.OnChangeViewListener {
            override fun onChangeView(viewNdx: Int) {
                timeView = getTimeView(viewNdx)
            }
        })
        val timeInput = timePickerDialog.findViewById<View>(
            timePickerDialog.context.resources.getIdentifier("input_header", "id", "android")
        )
        timeInput?.let { // Collapse the input header
            it.layoutParams.height = 0
        }
        addToTargetContainer(timePickerDialog, scrollingVP)
        return scrollingVP
    }
}
