/*
 * Builds a paged text carousel. It inflates its own layout, places a ControllableViewPager in the
 * grid container, and fills the pager with one inflated page for each string in data. Each page
 * selection first sets the enabled state of the left and right buttons, then notifies every
 * registered OnChangeViewListener. enableViewChange switches button visibility, click handlers and
 * allowed swipe direction together. Click handlers are attached only by enableViewChange(true), so
 * until then the buttons do nothing when tapped.
 */
package com.quavodex.ses.scspt.layout.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.ui.util.ControllableViewPager

class HorizontalScrollingViewPager @JvmOverloads constructor(
    data: List<String>,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Notified in registration order on each page selection, and onChangeViewLister keeps it free
     * of duplicates.
     */
    private val changeViewListeners: MutableList<OnChangeViewListener> = mutableListOf()

    /**
     * Created in code rather than taken from the layout, then added to pager_viewer_container.
     */
    private val pagerView: ControllableViewPager
    private val leftNavigateButton: ImageButton
    private val rightNavigateButton: ImageButton

    init {
        // With attachToRoot true, the inflated views become children of this layout, so this must
        // run before any findViewById below.
        LayoutInflater.from(context).inflate(R.layout.horizontal_scrolling_viewpager, this, true)

        val gridLayout = findViewById<GridLayout>(R.id.pager_viewer_container)

        // MATCH_PARENT on both axes makes the pager fill its grid cell.
        pagerView = ControllableViewPager(context).apply {
            layoutParams = GridLayout.LayoutParams().apply {
                height = GridLayout.LayoutParams.MATCH_PARENT
                width = GridLayout.LayoutParams.MATCH_PARENT
            }
        }
        gridLayout.addView(pagerView)

        leftNavigateButton = findViewById(R.id.navigate_left)
        rightNavigateButton = findViewById(R.id.navigate_right)

        pagerView.adapter = HorizontalScrollingViewPagerAdapter(context, data)
        pagerView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Uses the pager's current item: with 3 pages, item 0 disables left, item 2
                // disables right, and item 1 enables both, while a single page disables both.
                leftNavigateButton.isEnabled = !isFirstPage()
                rightNavigateButton.isEnabled = !isLastPage()

                for (listener in changeViewListeners) {
                    listener.onChangeView(position)
                }
            }
        })
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the layout does not shift, and the
     * listener is removed as well.
     */
    private fun enableLeftScroll(enable: Boolean) {
        if (enable) {
            leftNavigateButton.visibility = View.VISIBLE
            initLeftNavigateClickListener()
        } else {
            leftNavigateButton.visibility = View.INVISIBLE
            leftNavigateButton.setOnClickListener(null)
        }
    }

    private fun enableRightScroll(enable: Boolean) {
        if (enable) {
            rightNavigateButton.visibility = View.VISIBLE
            initRightNavigateClickListener()
        } else {
            rightNavigateButton.visibility = View.INVISIBLE
            rightNavigateButton.setOnClickListener(null)
        }
    }

    /**
     * setOnClickListener replaces any earlier handler, so repeated enableViewChange(true) calls do
     * not stack handlers.
     */
    private fun initLeftNavigateClickListener() {
        leftNavigateButton.setOnClickListener {
            if (!isFirstPage()) pagerView.setCurrentItem(pagerView.currentItem - 1)
        }
    }

    private fun initRightNavigateClickListener() {
        rightNavigateButton.setOnClickListener {
            if (!isLastPage()) pagerView.setCurrentItem(pagerView.currentItem + 1)
        }
    }

    private fun isFirstPage() = pagerView.currentItem == 0
    /**
     * With empty data, count - 1 is -1, so this is false while isFirstPage is true, and the !!
     * relies on init having set the adapter.
     */
    private fun isLastPage() = pagerView.currentItem == pagerView.adapter!!.count - 1

    /**
     * With false, both buttons are hidden and the pager is told to allow SwipeDirection.NONE.
     */
    fun enableViewChange(enable: Boolean) {
        enableRightScroll(enable)
        enableLeftScroll(enable)
        if (enable) pagerView.setAllowedSwipeDirection(ControllableViewPager.SwipeDirection.ALL)
        else pagerView.setAllowedSwipeDirection(ControllableViewPager.SwipeDirection.NONE)
    }

    /**
     * A listener already present, compared with equals, is not added a second time.
     */
    fun onChangeViewLister(listener: OnChangeViewListener) {
        if (!changeViewListeners.contains(listener)) changeViewListeners.add(listener)
    }

    /**
     * Indexes out of range, such as -1 or 5 with 5 pages, are ignored; a valid index that changes
     * the page then updates the buttons and listeners through onPageSelected.
     */
    fun setCurrentTimeView(ndx: Int) {
        if (ndx in 0 until pagerView.adapter!!.count) {
            pagerView.setCurrentItem(ndx)
        }
    }


    interface OnChangeViewListener {
        fun onChangeView(viewNdx: Int)
    }

    /**
     * instantiateItem returns the page view itself as the key, which is why isViewFromObject is
     * plain equality and destroyItem casts the key back to View to remove it.
     */
    class HorizontalScrollingViewPagerAdapter(val context: Context, val listData: List<String>): PagerAdapter() {

        override fun getCount(): Int {
            return listData.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // attachToRoot is false because the view is added to the container explicitly on the
            // next lines.
            val view = LayoutInflater.from(context).inflate(R.layout.pager_item, container,false)
            view.findViewById<TextView>(R.id.pager_item_textview).text = listData[position]
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }

}
