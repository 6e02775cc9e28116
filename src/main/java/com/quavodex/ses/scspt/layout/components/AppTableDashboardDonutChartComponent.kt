package com.quavodex.ses.scspt.layout.components

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.GridLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.AppTableDashboardDonutChartBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardDonutChartEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardDonutChart
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardDonutChart
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * [GraphicalComponent] for creating a donut chart with a center caption.
 */
object AppTableDashboardDonutChartComponent {

    /**
     * One donut slice: the color name for its arc, its raw proportional value, and the row
     * component whose resource identifier becomes the id of the slice's indicator view. Lists of
     * these are compared with data-class equality to decide whether a redraw is needed.
     */
    data class ChartEntry(val color: String, val value: Float, val component: AppComponent)

    /**
     * Builds the slice list in child order, reading each entry's current proportionalValue. Rows
     * that are not AppTableRowDashboardDonutChart, or whose chart component is not an
     * AppDashboardDonutChartEntry, are skipped. An empty or all-skipped input gives an empty list.
     */
    private fun createChartData(children: List<AppContainer>): List<ChartEntry> {
        return mutableListOf<ChartEntry>().apply {
            for (child in children) {
                val item = child as? AppTableRowDashboardDonutChart
                val chartItem = item?.chartComponent
                if (chartItem is AppDashboardDonutChartEntry) {
                    // An entry without an icon color gets no slice. Its row still gets a child
                    // view in the rebuild loop of generateView, because that loop walks the raw
                    // children.
                    val color = chartItem.iconColor ?: continue
                    this.add(
                        ChartEntry(
                            color = color,
                            value = chartItem.proportionalValue,
                            component = item
                        )
                    )
                }
            }
        }
    }

    /**
     * Generation of table chart
     *
     * @param context of the screen
     * @param owner lifecycle owner for observing the model
     * @param dto to create [GraphicalComponent] from
     * @param componentFactory create child [GraphicalComponent] elements
     * @param iconFontManager font manager
     * @return View instance
     */
    @Suppress("LongMethod")
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        dto: AppTableDashboardDonutChart,
        componentFactory: GuiComponentFactory,
        iconFontManager: IconFontManager
    ): View {
        // The binding is inflated without a parent, so the GridLayout params below must be set by
        // hand before the view is added to a grid.
        val binding = AppTableDashboardDonutChartBinding.inflate(LayoutInflater.from(context))
        binding.root.id = context.getResourceIdentifier(dto)
        binding.root.layoutParams = GridLayout.LayoutParams().also {
            it.width = GridLayout.LayoutParams.MATCH_PARENT
            it.height = GridLayout.LayoutParams.WRAP_CONTENT
            it.setGravity(Gravity.FILL)
            // Starting at column 0 and spanning nrOfColumns columns with weight 1 makes the
            // component fill the full grid row.
            it.columnSpec = GridLayout.spec(
                0,
                context.resources.getInteger(R.integer.nrOfColumns),
                GridLayout.FILL,
                1f
            )
        }
        binding.root.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.spacing4Medium),
            context.resources.getDimensionPixelSize(R.dimen.spacing5Small),
            context.resources.getDimensionPixelSize(R.dimen.spacing4Medium),
            context.resources.getDimensionPixelSize(R.dimen.spacing5Small)
        )
        // The icon and icon-color observers both set the visibility of the same headerIcon, so
        // whichever emitted last wins. For example, a non-empty icon with an empty color leaves
        // the icon hidden.
        dto.mldIcon.observe(owner) {
            binding.headerIcon.apply {
                if (it.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = Html.fromHtml(
                        iconFontManager.getIconFontCode(it),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }
            }
        }
        dto.mldIconColor.observe(owner) {
            binding.headerIcon.apply {
                if (it.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setTextColor(ColorUtil.getColorByName(context, it))
                }
            }
        }
        binding.headerLabel.text = dto.title
        val entrySize = context.resources.getDimensionPixelSize(R.dimen.heightMedium3)
        val trackThickness = context.resources.getDimensionPixelSize(R.dimen.widthSmall2)
        val padding = context.resources.getDimensionPixelSize(R.dimen.widthSmall1)
        // The center text is narrowed to fit inside the ring. For example, an entrySize of 120 px,
        // a track of 10 px and padding of 4 px give a width of 120 − 20 − 8 = 92 px.
        binding.daysToPlan.setWidth(entrySize - trackThickness * 2 - padding * 2)
        dto.mldDonutValue.observe(owner) {
            binding.daysToPlan.setText(it)
        }
        // The last drawn slice list is shared between the children observer and every value
        // observer, so each can skip a redraw that would repeat the current chart.
        var prevChartData: List<ChartEntry> = mutableListOf()
        // Holds one lambda per value observer registered in the latest rebuild, so the next
        // rebuild can detach them.
        val valueObserverRemovals = mutableListOf<() -> Unit>()
        dto.mldChildren.observe(owner) { children ->
            val chartData = createChartData(children)
            // Skip rebuilding when the chart data is unchanged, unless there is nothing to show
            if (chartData != prevChartData || chartData.isEmpty()) {
                // The ring is hidden when no slices qualify. The rebuild still runs then, so old
                // child views and old observers are cleared.
                binding.donutChartContainer.isVisible = chartData.isNotEmpty()
                binding.dashboardDonutChartContainer.removeAllViews()
                redrawChart(context, binding.charts, chartData, entrySize, trackThickness)
                // The previous rebuild's value observers are removed before new ones are
                // registered.
                valueObserverRemovals.forEach { remove -> remove() }
                valueObserverRemovals.clear()
                // Every row with a chart component gets a child view here, including rows that
                // were left out of chartData.
                for (entry in children) {
                    val item = entry as? AppTableRowDashboardDonutChart
                    item?.chartComponent?.let { chartComponent ->
                        binding.dashboardDonutChartContainer.addView(
                            componentFactory.createGraphicalComponent(owner, chartComponent)
                        )
                    }
                    val chartItem = item?.chartComponent
                    if (chartItem is AppDashboardDonutChartEntry) {
                        // An observer is added for each entry each time the children are rebuilt;
                        // it stays registered until the next rebuild.
                        val valueObserver = Observer<Any?> {
                            // Recomputes from the children list captured by this rebuild, picking
                            // up the changed proportional value of any entry.
                            val newChartData = createChartData(children)
                            if (newChartData == prevChartData) {
                                return@Observer
                            }
                            redrawChart(
                                context, binding.charts, newChartData, entrySize, trackThickness
                            )
                            prevChartData = newChartData
                        }
                        chartItem.mldProportionalValue.observe(owner, valueObserver)
                        valueObserverRemovals.add { chartItem.mldProportionalValue.removeObserver(valueObserver) }
                    }
                }
                // This assignment runs only after all value observers are registered, so the next
                // comparison is made against this rebuild's data.
                prevChartData = chartData
            }
        }
        dto.isEnabled.observe(owner) {
            // A null enabled state is treated as enabled.
            binding.root.isEnabled = it ?: true
        }
        dto.isVisible.observe(owner) {
            binding.root.isVisible = it
        }
        return binding.root
    }

    private fun redrawChart(
        context: Context,
        parentView: ViewGroup,
        chartEntries: List<ChartEntry>,
        chartSize: Int,
        chartThickness: Int
    ) {
        // If all values are 0, the division below gives NaN, which Kotlin's toInt turns into 0, so
        // every arc stays empty.
        val totalSum = chartEntries.map { it.value }.sum()
        val newViews = mutableListOf<CircularProgressIndicator>()
        // Each indicator draws from 0 up to its running total, not just its own share. For
        // example, values 2, 3 and 5 (total 10) end at 200, 500 and 1000 out of 1000.
        var cumulative = 0f
        for (entry in chartEntries) {
            cumulative += entry.value
            val entryCumulative = cumulative
            val cpi = CircularProgressIndicator(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // Each indicator takes its id from the slice's component, so the ids are tied to
                // the rows they represent.
                id = context.getResourceIdentifier(entry.component)
                isIndeterminate = false
                indicatorSize = chartSize
                trackColor = context.getColor(R.color.transparent)
                trackThickness = chartThickness
                setIndicatorColor(ColorUtil.getColorByName(context, entry.color))
                setIndicatorInset(0)
                // A max of 1000 gives the arcs per-mille resolution.
                max = 1000

                // The animator sweeps from 0 to 1000, and each frame scales that by the slice's
                // share of the total. With the 2/3/5 example, the second arc reaches 1000 × 5 / 10
                // = 500.
                val animation = ValueAnimator.ofFloat(0f, 1000f).apply {
                    duration = 500
                    startDelay = 250
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animator ->
                        val animatedValue = animator.animatedValue as Float
                        val animatedProgress = (animatedValue * entryCumulative) / totalSum
                        progress = animatedProgress.toInt()
                    }
                }

                // The animation restarts from 0 whenever the indicator is reattached to a window
                // and pauses on detach, so hidden arcs do not keep animating.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        animation.start()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        animation.pause()
                    }
                })
                // It is also started straight away, so the sweep begins even before the first
                // attach callback.
                animation.start()
            }
            newViews.add(cpi)
        }

        // The new indicators are created before the old ones are removed, so the parent is empty
        // only briefly.
        parentView.removeAllViews()
        // Views are added in reverse, so the full-length last arc is drawn underneath and the
        // shorter arcs are drawn on top of it. Each color then shows only between the previous
        // arc's end and its own.
        for (view in newViews.asReversed()) {
            parentView.addView(view)
        }
    }
}
