/*
 * Builds the Android view for a table timeline: a vertical time bar carrying points, coloured
 * periods, position labels and an optional now marker, all inside one ConstraintLayout.
 * createTimeline sets up the root and rebuilds everything each time the timeline's children
 * LiveData emits. renderTimeline first calls computePeriodSizes, which fills the shared
 * listOfPeriods with intervals and their heights, and then walks the timeline rows in order. Each
 * point and period returns the id of the view it added, and the next row is stacked below that id,
 * so row order decides the vertical layout. Point and period creation write view ids back into the
 * shared intervals, and later label indicators read those ids to find an anchor, so intervals must
 * be computed before any row is drawn.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.databinding.SecondaryTimelineBinding
import com.quavodex.ses.scspt.databinding.TimelineBinding
import com.quavodex.ses.scspt.databinding.TimelinePeriodBinding
import com.quavodex.ses.scspt.databinding.TimelinePointBinding
import com.quavodex.ses.scspt.databinding.TimelinePointContentBinding
import com.quavodex.ses.scspt.databinding.TimelinePointStatusMessageBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.utils.OpacityUtil
import com.quavodex.ses.scspt.model.DateTimeFormatterManager
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport.MessageType
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePeriod
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePeriodLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePoint
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePointLabel
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.ui.util.IconFontView
import java.math.BigInteger
import kotlinx.coroutines.runBlocking

object AppTableTimelineComponent {

    /**
     * Sentinel compared with timelineDTO.currentTime in renderTimeline; when the two are equal, no
     * now marker is drawn. The comparison uses BigInteger value equality on currentTime converted
     * through Long.
     */
    private val maxCurrentTime = BigInteger("2100000000")

    /**
     * Total unscaled height that the intervals are fitted to. createTimeline reads it from
     * R.integer.heightMedium7 before any computation uses it, and like the other heights here it
     * is multiplied by density only in applyDensityFormula.
     */
    private var timeBarMinHeight = 0
    /**
     * Smallest unscaled height an interval gets. 56 is only the starting value: createTimeline
     * replaces it with touch area plus two thick borders plus the point size.
     */
    private var intervalMinHeight = 56
    /**
     * Display density captured in createTimeline. applyDensityFormula and the elevations read it,
     * so both yield 0 before the first createTimeline call.
     */
    private var density = 0f
    /**
     * Intervals of the most recently computed timeline, cleared and refilled by
     * computePeriodSizes. Rendering code changes the entries' heights and view ids in place, so
     * the list is shared state across all steps of one render.
     */
    private val listOfPeriods = mutableListOf<TimelineInterval>()

    /**
     * Returns a new list holding the same TimelineInterval objects. Callers cannot change which
     * entries listOfPeriods holds, but any change to an entry's heightInPixel or viewID still
     * lands in listOfPeriods. computeSizes and createTimePeriod rely on that.
     */
    fun getPeriods(): List<TimelineInterval> {
        return listOfPeriods.toMutableList()
    }

    /**
     * One stretch of the time axis from from to to, in the same units as the timeline's startTime,
     * endTime and point positions. heightInPixel is the unscaled bar height for the stretch.
     * viewID is the view whose position marks the stretch, and it stays -1 while no view is tied
     * to it.
     */
    data class TimelineInterval(val from: Int, val to: Int, var heightInPixel: Int, var viewID: Int = -1)

    /**
     * Returns a ConstraintLayout that wraps the timeline and rebuilds its content whenever
     * timelineDTO.mldChildren emits. Before building, it sets timeBarMinHeight, density and
     * intervalMinHeight from resources, which computePeriodSizes and the layout helpers read
     * later.
     */
    fun createTimeline(
        context: Context,
        owner: LifecycleOwner,
        timelineDTO: AppTableTimeline,
        appContainersManager: AppContainersManager,
        guiComponentFactory: GuiComponentFactory,
        dataManagerProvider: DataManagerProvider,
        iconFontManager: IconFontManager,
        dateTimeFormatterManager: DateTimeFormatterManager
    ): View {
        timeBarMinHeight = context.resources.getInteger(R.integer.heightMedium7)
        density = context.resources.displayMetrics.density
        val root = ConstraintLayout(context).apply {
            this.id = Guideline.generateViewId()
            this.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        /**
         * The NARROW size style selects the secondary layout: smaller points, no labels, no now
         * marker and no click handling, with selection shown by colour instead.
         */
        val isSecondary = when (timelineDTO.sizeStyle) {
            AppTableTimeline.TimelineSizeStyleType.NARROW -> true
            else -> false
        }

        /**
         * Secondary timelines use the extra-small circle, and this size also feeds
         * intervalMinHeight below.
         */
        val pointSize =
            if (isSecondary) context.resources.getInteger(R.integer.sizeCircleXxsmall) else context.resources.getInteger(
                R.integer.sizeCircleSmall
            )
        /**
         * Example: with heightTouchAreaMin 44, widthBorderThickLine 2 and sizeCircleSmall 8,
         * intervalMinHeight becomes 44 + 2 * 2 + 8 = 52.
         */
        intervalMinHeight =
            context.resources.getInteger(R.integer.heightTouchAreaMin) + context.resources.getInteger(
                R.integer.widthBorderThickLine
            ) * 2 + pointSize

        /**
         * The binding inflated here is shown until the first emission. It holds only the empty
         * layout, since nothing is rendered into it.
         */
        var content = if (isSecondary)
            SecondaryTimelineBinding.inflate(LayoutInflater.from(context))
        else TimelineBinding.inflate(LayoutInflater.from(context))
        root.addView(content.root)
        /**
         * Each emission removes every view and inflates a fresh binding, so rendering never has to
         * update or remove earlier rows. LiveData delivers its current value once the owner is
         * active, which triggers the first real render.
         */
        timelineDTO.mldChildren.observe(owner) {
            root.removeAllViews()
            content = if (isSecondary)
                SecondaryTimelineBinding.inflate(LayoutInflater.from(context))
            else TimelineBinding.inflate(LayoutInflater.from(context))
            // Views are built into the still detached binding root and attached to the root
            // afterwards.
            renderTimeline(
                context,
                owner,
                content,
                timelineDTO,
                isSecondary,
                appContainersManager,
                iconFontManager,
                dataManagerProvider,
                guiComponentFactory,
                dateTimeFormatterManager
            )
            root.addView(content.root)
            // Set after addView, so the content fills the root and is constrained on all four
            // sides to root's id.
            content.root.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    leftToLeft = root.id
                    rightToRight = root.id
                    topToTop = root.id
                    bottomToBottom = root.id
                }
        }

        return root
    }

    /**
     * Both binding types expose a time bar view. Any other binding yields -1, which then acts as a
     * missing anchor in the ConstraintSet calls.
     */
    private fun computeTimeBarID(content: ViewBinding): Int {
        return when (content) {
            is SecondaryTimelineBinding -> content.secondaryTimeBar.id
            is TimelineBinding -> content.timeBar.id
            else -> -1
        }
    }

    /**
     * Fills one freshly inflated binding in a fixed order: optional add button, interval
     * computation, time bar height, one pass over the rows in list order, then the now marker. The
     * button and the bar height come first because every row is constrained relative to the time
     * bar.
     */
    private fun renderTimeline(
        context: Context,
        owner: LifecycleOwner,
        content: ViewBinding,
        timelineDTO: AppTableTimeline,
        isSecondary: Boolean,
        appContainersManager: AppContainersManager,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        guiComponentFactory: GuiComponentFactory,
        dateTimeFormatterManager: DateTimeFormatterManager
    ) {
        val timeBarID = computeTimeBarID(content)

        //add the plus button of the table features band above the time bar
        timelineDTO.tableFeaturesBandUuid?.let { tableFeaturesBandID ->
            val tableFeaturesBandDTO =
                appContainersManager.getAppContainer(tableFeaturesBandID) as? AppTableFeaturesBand
            (content.root as? ConstraintLayout)?.let { root ->
                val set = ConstraintSet().apply { clone(root) }
                // The button comes from the GUI factory and must be an AppCompatTextView, or the
                // cast throws. It is centred horizontally on the time bar, pinned to the top of
                // the content and raised by 2dp of elevation so it draws above the bar.
                tableFeaturesBandDTO?.addButton?.let { addButtonDTO ->
                    val addButtonView = (guiComponentFactory.createGraphicalComponent(
                        owner,
                        addButtonDTO
                    ) as AppCompatTextView).apply {
                        this.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        // getResourceIdentifier derives the view id from the button DTO, with
                        // R.id.timelinePlusIcon passed along to it.
                        this.id = getResourceIdentifier(
                            context,
                            addButtonDTO,
                            R.id.timelinePlusIcon
                        )
                        this.elevation = 2 * density
                        this.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            leftToLeft = timeBarID
                            rightToRight = timeBarID
                            topToTop = content.root.id
                            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing5Xsmall)
                        }
                        // The button's enabled state follows the timeline's enabled LiveData for
                        // as long as owner is active.
                        timelineDTO.isEnabled().observe(owner) { isEnabled ->
                            this.isEnabled = isEnabled
                        }
                    }
                    root.addView(addButtonView)

                    // Pushes the time bar below the button. The set was cloned before the button
                    // was added, and applyTo writes the new connection into the root.
                    set.connect(timeBarID, ConstraintSet.TOP, addButtonView.id, ConstraintSet.BOTTOM)
                    set.applyTo(root)

                }
                // Only the standard timeline gets the rounded bar background, and only when the
                // band's add button is absent or not visible. This check runs only when the
                // timeline names a table features band.
                if (content is TimelineBinding) {
                    val shouldHaveRoundedTimeBar =
                        !(tableFeaturesBandDTO?.addButton?.visible ?: false)
                    if (shouldHaveRoundedTimeBar) {
                        //without a visible plus button the time bar gets the rounded corner background itself
                        content.timeBar.background =
                            context.getDrawable(R.drawable.secondary_timebar_corner)
                    }
                }
            }
        }

        // Must run before the time bar is sized and before any row is placed, since both read
        // listOfPeriods.
        computePeriodSizes(timelineDTO)

        val binding = when (content) {
            is SecondaryTimelineBinding -> {
                content.secondaryTimeBar
            }
            is TimelineBinding -> {
                content.timeBar
            }
            else -> {
                null
            }
        }

        // The time bar height is the sum of the interval heights, scaled once. For example,
        // intervals of 56 and 344 at density 2 give 400 * 2 + 0.5, truncated to 800 pixels.
        val layoutParams = binding?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.height = applyDensityFormula(getPeriods().sumOf { it.heightInPixel }.toFloat())
        binding?.layoutParams = layoutParams

        val tableRowTimelineList: MutableList<AppTableRowTimeline> = mutableListOf()
        // Only AppTableRowTimeline children are rendered; children of any other type are dropped
        // here.
        tableRowTimelineList.addAll(timelineDTO.children.filterIsInstance<AppTableRowTimeline>())

        // Id of the last point indicator or period view added. -1 means none yet, so the next
        // point or period is measured from the top of the time bar instead of being stacked below
        // a previous view.
        var lastPointIndicatorID = -1

        // Rows are handled in list order. POINT and PERIOD rows must carry a non-null urid, since
        // the !! throws otherwise. POINT_LABEL rows add a marker without changing the stacking
        // chain, PERIOD_LABEL rows go to createTimeFrameLabel, and other molds are ignored.
        tableRowTimelineList.forEach { element ->
            when (element.mold) {
                AppTableRowTimeline.Mold.POINT_LABEL -> {
                    (element.timelineComponent as AppTimelinePointLabel).let { pointLabelDTO ->
                        createTimeIndicator(
                            content,
                            context,
                            pointLabelDTO.label ?: "",
                            pointLabelDTO.position,
                            isSecondary
                        )
                    }
                }
                AppTableRowTimeline.Mold.POINT -> {
                    (element.timelineComponent as AppTimelinePoint).let { pointDTO ->
                        lastPointIndicatorID = createTimePoint(
                            content,
                            pointDTO,
                            lastPointIndicatorID,
                            context,
                            owner,
                            timelineDTO,
                            element.urid!!,
                            guiComponentFactory,
                            dataManagerProvider,
                            iconFontManager,
                            dateTimeFormatterManager,
                            isSecondary
                        )
                    }
                }
                AppTableRowTimeline.Mold.PERIOD -> {
                    val periodDTO = element.timelineComponent as AppTimelinePeriod
                    val urid = element.urid!!
                    lastPointIndicatorID = createTimePeriod(
                        content,
                        periodDTO,
                        lastPointIndicatorID,
                        context,
                        owner,
                        timelineDTO,
                        urid,
                        dataManagerProvider,
                        guiComponentFactory,
                        iconFontManager,
                        isSecondary
                    )
                }
                AppTableRowTimeline.Mold.PERIOD_LABEL -> {
                    createTimeFrameLabel(element.timelineComponent as AppTimelinePeriodLabel);
                }
                else -> {
                }
            }
        }
        // The now marker is drawn only for the standard timeline, only when currentTime is not
        // negative, and only when it differs from maxCurrentTime. It is placed last so it can
        // anchor to the view ids that points and periods wrote into listOfPeriods.
        val currentTimeBD: BigInteger = BigInteger.valueOf(timelineDTO.currentTime.toLong())
        if (maxCurrentTime != currentTimeBD && timelineDTO.currentTime >= 0 && !isSecondary) {
            createTimeIndicator(
                content,
                context,
                timelineDTO.currentTimeDisplayValue,
                timelineDTO.currentTime,
                isSecondary,
                true
            )
        }
    }

    /**
     * Converts an unscaled size to pixels, rounding to nearest for non-negative input. For
     * example, 10.3 at density 1.5 gives 15.45 + 0.5 = 15.95, truncated to 15.
     */
    private fun applyDensityFormula(nr: Float): Int {
        return (nr * density + 0.5f).toInt()
    }

    /**
     * Splits the timeline's range into intervals and gives each a height, reading startTime,
     * endTime, currentTime and the PERIOD or POINT rows. Heights start at intervalMinHeight or
     * timeBarMinHeight, and computeSizes may rescale them at the end.
     */
    private fun computePeriodSizes(timelineDTO: AppTableTimeline) {
        listOfPeriods.clear()
        var timeFrameIsPending = false
        var timeFrameIsEnded = false
        val timeFrames =
            timelineDTO.children.filter { child -> child is AppTableRowTimeline && child.mold == AppTableRowTimeline.Mold.PERIOD }
        //there are no timeframes
        if (timeFrames.isEmpty()) {
            // Without periods, points cut the range into consecutive intervals, taken in list
            // order so each starts where the previous one ended. For example, startTime 0, endTime
            // 100 and points at 30 and 70 give [0,30], [30,70] and [70,100], each at
            // intervalMinHeight.
            val pointIntervals =
                timelineDTO.children.filter { child -> child is AppTableRowTimeline && child.mold == AppTableRowTimeline.Mold.POINT }
            //if there is a point present
            if (!pointIntervals.isEmpty()) {
                pointIntervals.forEachIndexed { index, child ->
                    val point = (child as AppTableRowTimeline).timelineComponent as AppTimelinePoint
                    if (index == 0) {
                        listOfPeriods.add(
                            TimelineInterval(
                                timelineDTO.startTime,
                                point.position,
                                intervalMinHeight
                            )
                        )
                    } else {
                        listOfPeriods.add(
                            TimelineInterval(
                                listOfPeriods.last().to,
                                point.position,
                                intervalMinHeight
                            )
                        )
                    }
                    // The last point also closes the range with an interval from its position up
                    // to endTime.
                    if (index == pointIntervals.size - 1) {
                        listOfPeriods.add(
                            TimelineInterval(
                                point.position,
                                timelineDTO.endTime,
                                intervalMinHeight
                            )
                        )
                    }
                }
            } else {
                // With neither periods nor points, one interval covers the whole range. The final
                // size check sets it to timeBarMinHeight regardless.
                listOfPeriods.add(
                    TimelineInterval(
                        timelineDTO.startTime,
                        timelineDTO.endTime,
                        timeBarMinHeight
                    )
                )
            }
        } else {
            // A leading interval covers any gap between startTime and the first period's start.
            if (timelineDTO.startTime < ((timeFrames.first() as AppTableRowTimeline).timelineComponent as AppTimelinePeriod).intervalFrom) {
                listOfPeriods.add(
                    TimelineInterval(
                        timelineDTO.startTime,
                        ((timeFrames.first() as AppTableRowTimeline).timelineComponent as AppTimelinePeriod).intervalFrom,
                        intervalMinHeight
                    )
                )
            }
            // Each period adds one interval, chosen by comparing its end with endTime. A period
            // running past endTime is cut at currentTime and marks the timeline pending. One
            // ending exactly at endTime takes the remaining height and marks it ended. Any other
            // period keeps its own bounds.
            timeFrames.forEach { element ->
                val timeFrame =
                    (element as AppTableRowTimeline).timelineComponent as AppTimelinePeriod
                //timeFrame ends after the timeline's end
                if (timelineDTO.endTime < timeFrame.intervalTo) {
                    listOfPeriods.add(
                        TimelineInterval(
                            timeFrame.intervalFrom,
                            timelineDTO.currentTime,
                            intervalMinHeight
                        )
                    )
                    timeFrameIsPending = true
                } else {
                    //timeFrame ends exactly at endTime
                    if (timelineDTO.endTime == timeFrame.intervalTo) {
                        // Takes what is left of timeBarMinHeight after reserving intervalMinHeight
                        // for each interval already in the list, and starts at the last PERIOD
                        // row's intervalFrom. For example, with 400 and one leading interval of
                        // 56, it gets 344.
                        val heightInPixelPeriod =
                            timeBarMinHeight - (listOfPeriods.size * intervalMinHeight)
                        listOfPeriods.add(
                            TimelineInterval(
                                ((timeFrames.last() as AppTableRowTimeline).timelineComponent as AppTimelinePeriod).intervalFrom,
                                timelineDTO.endTime,
                                heightInPixelPeriod
                            )
                        )
                        timeFrameIsEnded = true
                    } else {
                        listOfPeriods.add(
                            TimelineInterval(
                                timeFrame.intervalFrom,
                                timeFrame.intervalTo,
                                intervalMinHeight
                            )
                        )
                    }
                }
            }
            //timeFrame is pending
            if (timeFrameIsPending) {
                // The tail from currentTime to endTime gets what remains after reserving
                // intervalMinHeight per PERIOD row. With 400, 56 and two periods, it gets 400 -
                // 112 = 288. A leading interval is not counted in that reservation.
                val heightInPixelPeriod =
                    timeBarMinHeight - (timeFrames.size * intervalMinHeight)
                listOfPeriods.add(
                    TimelineInterval(
                        timelineDTO.currentTime,
                        timelineDTO.endTime,
                        heightInPixelPeriod
                    )
                )
                //no timeFrame reaches endTime, so the gap between the last timeframe and endTime gets its own interval
            } else {
                if (!timeFrameIsEnded) {
                    listOfPeriods.add(
                        TimelineInterval(
                            ((timeFrames.last() as AppTableRowTimeline).timelineComponent as AppTimelinePeriod).intervalTo,
                            timelineDTO.endTime,
                            intervalMinHeight
                        )
                    )
                }
            }
        }
        // A single interval always fills timeBarMinHeight. Otherwise, when the heights sum to less
        // than timeBarMinHeight and no period reached endTime, computeSizes redistributes heights
        // by duration over endTime - startTime.
        if (listOfPeriods.size == 1) {
            listOfPeriods[0].heightInPixel = timeBarMinHeight
        } else {
            val totalSize = getPeriods().sumOf { it.heightInPixel }
            if (totalSize < timeBarMinHeight && !timeFrameIsEnded) {
                computeSizes(timelineDTO.endTime - timelineDTO.startTime)
            }
        }
    }

    /**
     * Rescales every interval so that heights follow durations over nrOfMinutes, with
     * intervalMinHeight as a floor. Worked example: timeBarMinHeight 400, intervalMinHeight 56,
     * range 100, intervals [0,10] and [10,100]. At 4 pixels per unit, the first comes to 40 and is
     * raised to 56; the second comes to 360, which is 304 above the floor.
     */
    private fun computeSizes(nrOfMinutes: Int) {
        val pixelPerMinuteIndex: Float = (timeBarMinHeight.toFloat()) / nrOfMinutes
        var pastMinHeightReached = 0
        var minHeightIsReached = false
        getPeriods().forEach { period ->
            val newHeight = ((period.to - period.from) * pixelPerMinuteIndex).toInt()
            if (newHeight <= intervalMinHeight) {
                minHeightIsReached = true
                period.heightInPixel = intervalMinHeight
            } else {
                pastMinHeightReached += newHeight - intervalMinHeight
                period.heightInPixel = newHeight
            }
        }

        // When a floor was applied, the surplus above the floor of the larger intervals is scaled
        // to fit what the floored ones leave. Continuing the example: 400 - 2 * 56 = 288 and the
        // factor is 288 / 304 ≈ 0.947, so the 360 interval becomes about 56 + 288 = 344 and the
        // two total about 400.
        if (minHeightIsReached) {
            val totalHeightOfMinimumPeriods = listOfPeriods.size * intervalMinHeight
            val remainingHeightInPixels = timeBarMinHeight - totalHeightOfMinimumPeriods
            val remainingHeightsPerMinute: Float =
                remainingHeightInPixels.toFloat() / pastMinHeightReached
            // Floored intervals all sit at exactly intervalMinHeight and added nothing to
            // pastMinHeightReached, so comparing heights separates them from the scaled ones.
            val periodsWithLargerHeight = getPeriods().filter { it.heightInPixel != intervalMinHeight }
            periodsWithLargerHeight.forEach {
                val heightInPixelForPeriod =
                    (it.heightInPixel - intervalMinHeight) * remainingHeightsPerMinute
                it.heightInPixel =
                    intervalMinHeight + heightInPixelForPeriod.toInt()
            }
        }
    }

    /**
     * Adds a horizontal marker at position on the time bar, plus a text label to its left. It is
     * used for POINT_LABEL rows and for the now marker. Only the now marker is visible and styled
     * with the now colours; other markers stay invisible, and only their labels show.
     */
    private fun createTimeIndicator(
        parent: ViewBinding,
        context: Context,
        label: String,
        position: Int,
        isSecondary: Boolean,
        isNowIndicator: Boolean = false
    ) {
        // Uses the first interval containing position, so a position on a boundary belongs to the
        // earlier interval. When no interval contains it, first throws and nothing is drawn.
        val period = try {
            getPeriods().first { it.from <= position && position <= it.to }
        } catch (ex: Exception) {
            return
        }


        val timeBarID = computeTimeBarID(parent)
        val pointIndicator = createPointIndicator(context, timeBarID, isNowIndicator)

        (parent.root as? ConstraintLayout)?.let { root ->
            root.addView(pointIndicator)
            val set = ConstraintSet().apply { clone(root) }
            // The label's top and bottom are both tied to the marker's top edge, which centres it
            // vertically on that edge; it is aligned to the left of the content. In the secondary
            // layout its text is empty.
            root.addView(TextView(context).apply {
                this.apply {
                    this.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    this.text = if (isSecondary) "" else label
                    this.id = Guideline.generateViewId()
                    this.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topToTop = pointIndicator.id
                        bottomToTop = pointIndicator.id
                        leftToLeft = root.id
                    }
                    if (isNowIndicator) {
                        this.setTextAppearance(R.style.fontSmalldetailEmph)
                        this.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.colorFontNow
                            )
                        )
                        this.setPadding(
                            0, 0, this.resources.getDimension(
                                R.dimen.spacing4Xsmall
                            ).toInt(), 0
                        )
                    } else {
                        this.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.colorFontTertiary
                            )
                        )
                        this.setTextAppearance(R.style.fontSmallDetail)
                        this.setPadding(0, 0, 0, 0)
                    }
                }
            })
            // The marker hangs from an anchor plus calculateMargin. The anchor is the time bar top
            // when its interval is the first one, and the top of the interval's view otherwise.
            // When its own interval has no view, it is the bottom of the last interval that has
            // one. When no interval has a view yet, it is the time bar top, with the margin
            // measured against the first interval.
            set.connect(pointIndicator.id, ConstraintSet.RIGHT, timeBarID, ConstraintSet.RIGHT)
            if (period.viewID != -1) {
                // Equality here is by value, since TimelineInterval is a data class.
                if (listOfPeriods.first() == period) {
                    set.connect(
                        pointIndicator.id,
                        ConstraintSet.TOP,
                        timeBarID,
                        ConstraintSet.TOP,
                        calculateMargin(period, position)
                    )
                } else {
                    set.connect(
                        pointIndicator.id,
                        ConstraintSet.TOP,
                        period.viewID,
                        ConstraintSet.TOP,
                        calculateMargin(period, position)
                    )
                }
            } else {
                //we need to connect with the last element in listOfPeriods that has a viewID set
                val periodsWithValidViewID = getPeriods().filter { it.viewID != -1 }
                if (periodsWithValidViewID.isNotEmpty()) {
                    val lastIntervalWithViewIDSet = periodsWithValidViewID.last()
                    set.connect(
                        pointIndicator.id,
                        ConstraintSet.TOP,
                        lastIntervalWithViewIDSet.viewID,
                        ConstraintSet.BOTTOM,
                        calculateMargin(period, position)
                    )
                } else {
                    set.connect(
                        pointIndicator.id,
                        ConstraintSet.TOP,
                        timeBarID,
                        ConstraintSet.TOP,
                        calculateMargin(listOfPeriods.first(), position)
                    )
                }
            }
            set.applyTo(root)
        }
    }

    /**
     * Linear position inside an interval, scaled to pixels. For example, interval [30,70] with
     * height 100 and position 50 gives 100 / 40 * 20 = 50, which becomes 100 pixels at density 2.
     */
    private fun calculateMargin(
        period: TimelineInterval,
        position: Int
    ) = applyDensityFormula(
        (period.heightInPixel.toFloat() / (period.to - period.from)) * (position - period.from)
    )

    /**
     * Adds the coloured bar for one period, with its optional label and icon, and returns the
     * bar's id so the next row stacks below it. listOfPeriods must hold an interval starting at
     * periodDTO.intervalFrom; first throws otherwise.
     */
    private fun createTimePeriod(
        parent: ViewBinding,
        periodDTO: AppTimelinePeriod,
        lastPointIndicatorID: Int,
        context: Context,
        owner: LifecycleOwner,
        timelineDTO: AppTableTimeline,
        urid: String,
        dataManagerProvider: DataManagerProvider,
        guiComponentFactory: GuiComponentFactory,
        iconFontManager: IconFontManager,
        isSecondary: Boolean
    ): Int {
        val binding = TimelinePeriodBinding.inflate(LayoutInflater.from(context)).apply {
            // The named colour, if any, is set first. The secondary layout then overrides it with
            // the highlight colour for the selected row or grey for any other row.
            periodDTO.color?.let {
                timeframe.setBackgroundColor(
                    ColorUtil.getColorByName(
                        context,
                        it
                    )
                )
            }
            if (isSecondary) {
                // Selection is read from the period's parent row and its timeline's
                // selectedRowUID.
                if (isRowSelected((periodDTO.parent as? AppTableRowTimeline)))
                    timeframe.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorBgHighlight)
                    )
                else timeframe.setBackgroundColor(ContextCompat.getColor(context, R.color.GREY))
            }
            root.id = Guideline.generateViewId()
            root.background = rippleEffect(context)
            // The bar is clickable only in the standard layout. A click needs a period label, and
            // runBlocking holds the calling thread until onTableRowClick and then onClick have
            // both returned.
            root.isClickable = !isSecondary
            if (!isSecondary) {
                root.setOnClickListener {
                    // This return leaves only the click listener, so a period without a label
                    // ignores the click.
                    val periodLabel = periodDTO.periodLabel ?: return@setOnClickListener
                    runBlocking {
                        val dataManager = dataManagerProvider.dataManager
                        dataManager.onTableRowClick(
                            timelineDTO,
                            urid,
                            periodLabel.id,
                            ""
                        )
                        dataManager.onClick(periodLabel)
                    }
                }
            }
        }
        val layoutParams =
            binding.timeframe.layoutParams as ConstraintLayout.LayoutParams
        // Ties the matching interval to this bar, so later markers in that interval anchor to the
        // bar, and sizes the bar from the interval's unscaled height.
        getPeriods().first { it.from == periodDTO.intervalFrom }
            .apply {
                viewID = binding.root.id
                layoutParams.height = applyDensityFormula(heightInPixel.toFloat())
            }

        binding.timeframe.layoutParams = layoutParams

        (parent.root as? ConstraintLayout)?.let {
            it.addView(binding.root)
        }

        // Without a period label, no icon, label, touch forwarding or status observers are
        // created.
        periodDTO.periodLabel?.let { periodLabelDTO ->
            binding.root.isClickable = !isSecondary && periodLabelDTO.isModifiable && periodLabelDTO.enabled
            val iconView = IconFontView(context).apply {
                this.id = Guideline.generateViewId()
                this.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.topToTop = binding.root.id
                    this.bottomToBottom = binding.root.id
                    this.leftToRight = binding.root.id
                }
                this.isClickable = true
                this.setPadding(
                    this.resources.getDimension(R.dimen.spacing5Medium).toInt(),
                    0,
                    0,
                    0
                )
                // The icon stays hidden until a status message arrives.
                this.visibility = View.GONE
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sizeIconRegular)
                )
            }
            // Width 0 lets the label stretch between its constraints, and it ellipsizes after two
            // lines.
            val labelView = TextView(context).apply {
                this.text = periodLabelDTO.displayValue
                this.id = Guideline.generateViewId()
                this.layoutParams = ConstraintLayout.LayoutParams(
                    0,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.topToTop = binding.root.id
                    this.bottomToBottom = binding.root.id
                    this.leftToRight = iconView.id
                }
                this.ellipsize = TextUtils.TruncateAt.END
                this.maxLines = 2
                this.visibility = if (isSecondary) View.GONE else View.VISIBLE
                this.isClickable = true
                this.setTextAppearance(R.style.fontTextDefault)
                this.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFontTertiary
                    )
                )
                this.setPadding(
                    this.resources.getDimension(R.dimen.spacing5Medium).toInt(),
                    0,
                    0,
                    0
                )
            }
            guiComponentFactory.attachViewToDto(labelView, periodLabelDTO)

            if (!isSecondary) {
                // Touches on the label and on the icon are forwarded to the bar, so the whole row
                // presses and clicks as one. Both listeners check the label's clickable flag and
                // return true, so the event is consumed either way.
                labelView.setOnTouchListener { _, event ->
                    if (labelView.isClickable) {
                        doOnTouch(event, binding.root)
                    } else
                        true

                }
                iconView.setOnTouchListener { _, event ->
                    if (labelView.isClickable) {
                        doOnTouch(event, binding.root)
                    } else
                        true
                }

                // Messages are shown by priority: the first ERROR, else the first WARNING, else
                // the first message of any type. An error uses the regular icon size and the
                // negative colours; the other two use the small icon size.
                periodLabelDTO.mldStatusMessages.observe(owner) { labelMessages ->
                    //We display label message if it exists as the first priority
                    if (labelMessages.isNotEmpty()) {
                        iconView.visibility = View.VISIBLE
                        labelView.setPadding(
                            labelView.resources.getDimension(R.dimen.spacing5Small)
                                .toInt(), 0, 0, 0
                        )

                        val errorMessages =
                            labelMessages.filter { it.type == MessageType.ERROR }
                        if (errorMessages.isNotEmpty()) {
                            //if label has error we display it first
                            errorMessages.first().let {
                                labelView.text = it.text
                                labelView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorFontNegative
                                    )
                                )
                                // The icon's id is replaced by one derived from the message, which
                                // is why the label's leftToRight is reassigned after this branch.
                                iconView.id = getResourceIdentifier(context, it)
                                iconView.text = Html.fromHtml(
                                    iconFontManager.getIconFontCode("ICON_ERROR_2"),
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                                iconView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorIconNegative
                                    )
                                )
                                iconView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    iconView.resources.getDimension(R.dimen.sizeIconRegular)
                                )
                                iconView.visibility = View.VISIBLE
                            }
                        } else {
                            val warningMessages =
                                labelMessages.filter { it.type == MessageType.WARNING }
                            iconView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                iconView.resources.getDimension(R.dimen.sizeIconSmall)
                            )
                            if (warningMessages.isNotEmpty()) {
                                //if label has warning
                                warningMessages.first().let {
                                    labelView.text = it.text
                                    labelView.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorBgWarning
                                        )
                                    )
                                    iconView.id = getResourceIdentifier(context, it)
                                    iconView.text = Html.fromHtml(
                                        iconFontManager.getIconFontCode("ICON_ERROR"),
                                        Html.FROM_HTML_MODE_LEGACY
                                    )
                                    iconView.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorIconWarning
                                        )
                                    )
                                }

                            } else {
                                //if label has info
                                labelMessages.first().let {
                                    labelView.text = it.text
                                    iconView.id = getResourceIdentifier(context, it)
                                    iconView.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.colorIconInfo
                                        )
                                    )
                                    iconView.text = Html.fromHtml(
                                        iconFontManager.getIconFontCode("ICON_INFO"),
                                        Html.FROM_HTML_MODE_LEGACY
                                    )
                                }
                            }
                        }

                        (labelView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Points the label at the icon's current id and also ties its right
                            // edge to the content root, so its width is bounded on both sides.
                            this.leftToRight = iconView.id
                            this.rightToRight = parent.root.id
                        }
                    } else {
                        //label has no messages, so the timeframe color and the label's own text are restored
                        periodDTO.color?.let {
                            binding.timeframe.setBackgroundColor(
                                ColorUtil.getColorByName(
                                    context,
                                    it
                                )
                            )
                        }
                        labelView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorFontDefault
                            )
                        )
                        labelView.text = periodLabelDTO.displayValue
                        labelView.setPadding(
                            labelView.resources.getDimension(R.dimen.spacing5Medium)
                                .toInt(), 0, 0, 0
                        )
                        iconView.visibility = View.GONE
                    }
                }
            }
            (parent.root as? ConstraintLayout)?.let {
                it.addView(iconView)
                it.addView(labelView)
            }

            // One observer serves three LiveData sources and ignores the value it receives. Each
            // call rereads isModifiable, the label's enabled flag and the timeline's enabled flag,
            // so any change refreshes the bar, icon and label together. Disabled views drop to the
            // opacity40 alpha.
            val statusObserver = object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    val pointIsModifiable = periodLabelDTO.isModifiable
                    val isEnabled = periodLabelDTO.enabled && timelineDTO.enabled
                    binding.root.isClickable = pointIsModifiable
                    iconView.isClickable = pointIsModifiable
                    labelView.isClickable = pointIsModifiable

                    binding.root.isEnabled = isEnabled
                    iconView.isEnabled = isEnabled
                    labelView.isEnabled = isEnabled

                    if (isEnabled) {
                        binding.root.alpha = 1f
                        iconView.alpha = 1f
                        labelView.alpha = 1f
                    } else {
                        binding.root.alpha = ResourcesCompat.getFloat(
                            context.resources,
                            R.dimen.opacity40
                        )
                        iconView.alpha = ResourcesCompat.getFloat(
                            context.resources,
                            R.dimen.opacity40
                        )
                        labelView.alpha = ResourcesCompat.getFloat(
                            context.resources,
                            R.dimen.opacity40
                        )
                    }
                }
            }
            periodLabelDTO.mldIsModifiable.observe(owner, statusObserver)
            periodLabelDTO.isEnabled().observe(owner, statusObserver)
            timelineDTO.isEnabled().observe(owner, statusObserver)
        }

        // Stacks the bar below the previous point or period when there is one, and stretches it
        // between the time bar's left and right edges.
        val timeBarID = computeTimeBarID(parent)
        (parent.root as? ConstraintLayout)?.let { root ->
            val set = ConstraintSet().apply { clone(root) }

            if (lastPointIndicatorID >= 0) {
                set.connect(
                    binding.root.id,
                    ConstraintSet.TOP,
                    lastPointIndicatorID,
                    ConstraintSet.BOTTOM
                )
            }
            set.connect(binding.root.id, ConstraintSet.LEFT, timeBarID, ConstraintSet.LEFT)
            set.connect(
                binding.root.id,
                ConstraintSet.RIGHT,
                timeBarID,
                ConstraintSet.RIGHT
            )

            set.applyTo(root)
        }
        return binding.root.id
    }

    /**
     * Adds one point: the dot on the time bar, its label to the left, a status row to the right,
     * and an invisible indicator that fixes its height on the bar. Returns the indicator's id for
     * stacking, or -1 when the content root is not a ConstraintLayout.
     */
    private fun createTimePoint(
        parent: ViewBinding,
        pointDTO: AppTimelinePoint,
        lastPointIndicatorID: Int,
        context: Context,
        owner: LifecycleOwner,
        timelineDTO: AppTableTimeline,
        urid: String,
        guiComponentFactory: GuiComponentFactory,
        dataManagerProvider: DataManagerProvider,
        iconFontManager: IconFontManager,
        dateTimeFormatterManager: DateTimeFormatterManager,
        isSecondary: Boolean
    ): Int {
        val timeBarID = computeTimeBarID(parent)

        val dotIcon = TimelinePointBinding.inflate(LayoutInflater.from(context)).apply {
            this.root.id = Guideline.generateViewId()
            root.background = rippleEffect(context)
            // In the standard layout pointLabel must be non-null, since it is unwrapped with !!
            // here and in the click handler.
            if (!isSecondary) {
                guiComponentFactory.attachViewToDto(root, pointDTO.pointLabel!!)
                root.setOnClickListener {
                    runBlocking {
                        val dataManager = dataManagerProvider.dataManager
                        dataManager.onTableRowClick(
                            timelineDTO,
                            urid,
                            pointDTO.pointLabel!!.id,
                            ""
                        )
                        dataManager.onClick(pointDTO.pointLabel!!)
                    }
                }
            } else {
                // In the secondary layout the dot glyph uses the extra-small circle size as its
                // text size.
                this.dotIcon.textSize =
                    context.resources.getInteger(R.integer.sizeCircleXxsmall).toFloat()
            }
        }

        val labelError = TimelinePointStatusMessageBinding.inflate(LayoutInflater.from(context))
            .apply {
                root.id = Guideline.generateViewId()
                pointErrorIcon.text = Html.fromHtml(
                    iconFontManager.getIconFontCode("ICON_ERROR_2"),
                    Html.FROM_HTML_MODE_LEGACY
                )
                // Width 0 with only the right edge tied to the parent here. The left edge is tied
                // to the dot later, so the row spans from the dot to the parent's right.
                root.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_DEFAULT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        rightToRight = parent.root.id
                    }
            }

        val labelPoint = TimelinePointContentBinding.inflate(LayoutInflater.from(context)).apply {
            this.root.id = Guideline.generateViewId()
            if (isSecondary)
                this.pointLabel.setTextAppearance(R.style.fontTextDefault)
            if (!isSecondary) {
                // The label and status row forward touches to the dot only when the point is
                // unlocked, labelled and enabled.
                if (!pointDTO.locked && pointDTO.pointLabel != null && pointDTO.pointLabel!!.enabled) {
                    this.root.isClickable = true
                    labelError.root.isClickable = true
                    dotIcon.root.isClickable = true

                    //touches on the label and status views are forwarded to the point view
                    dotIcon.root.setOnTouchListener { _, event ->
                        if (dotIcon.root.isClickable) {
                            doOnTouch(event, dotIcon.root)
                        } else
                            true
                    }
                    this.root.setOnTouchListener { _, event ->
                        if (this.root.isClickable) {
                            doOnTouch(event, dotIcon.root)
                        } else
                            true
                    }
                    labelError.root.setOnTouchListener { _, event ->
                        if (labelError.root.isClickable) {
                            doOnTouch(event, dotIcon.root)
                        } else
                            true
                    }
                }
            }
        }

        //TODO: Render point-deleteButton
        pointDTO.deleteButton

        // Falls back to the position formatted by dateTimeFormatterManager when the point has no
        // label.
        labelPoint.pointLabel.text =
            pointDTO.pointLabel?.displayValue ?: dateTimeFormatterManager.toDisplay(pointDTO.position)

        dotIcon.dotIcon.text = Html.fromHtml(
            iconFontManager.getIconFontCode("ICON_NEW_MOON"),
            Html.FROM_HTML_MODE_LEGACY
        )
        if (isSecondary) {
            // In the secondary layout only the selected row's dot gets the highlight colour; other
            // dots keep the layout's default.
            if (isRowSelected((pointDTO.parent as? AppTableRowTimeline)))
                dotIcon.dotIcon.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.colorIconHighlight
                    )
                )
        }

        if (pointDTO.pointLabel != null && !isSecondary) {
            // Status messages change colours and the status row only when pointIcon is exactly
            // NO_ICON; for any other value the observer does nothing. Priority is the first ERROR,
            // else the first WARNING, else the first message of any type.
            pointDTO.pointLabel!!.mldStatusMessages.observe(owner) { labelMessages ->
                if (pointDTO.pointIcon == "NO_ICON") {
                    //We display label message if it exists as the first priority
                    if (labelMessages.isNotEmpty()) {

                        val errorMessages =
                            labelMessages.filter { it.type == MessageType.ERROR }
                        if (errorMessages.isNotEmpty()) {
                            //if label has error we display it first
                            errorMessages.first().let {
                                dotIcon.dotIcon.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorIconNegative
                                    )
                                )
                                labelPoint.pointLabel.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorFontNegative
                                    )
                                )

                                labelError.root.id = getResourceIdentifier(context, it)
                                labelError.pointErrorIcon.visibility = View.VISIBLE
                                labelError.pointErrorLabel.visibility = View.VISIBLE
                                labelError.pointErrorLabel.text = it.text
                                labelError.pointInfoIcon.visibility = View.GONE
                                labelError.pointInfoLabel.visibility = View.GONE
                            }
                        } else {
                            val warningMessages =
                                labelMessages.filter { it.type == MessageType.WARNING }
                            // Warning and info share the info views of the status row and reset
                            // the dot and label to their normal colours.
                            labelError.pointErrorIcon.visibility = View.GONE
                            labelError.pointErrorLabel.visibility = View.GONE
                            dotIcon.dotIcon.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorFontQuaternary
                                )
                            )
                            labelPoint.pointLabel.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorFontTertiary
                                )
                            )

                            if (warningMessages.isNotEmpty()) {
                                //if label has warning
                                labelError.pointInfoIcon.text =
                                    Html.fromHtml(
                                        iconFontManager.getIconFontCode("ICON_ERROR"),
                                        Html.FROM_HTML_MODE_LEGACY
                                    )
                                labelError.pointInfoIcon.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorIconWarning
                                    )
                                )
                                warningMessages.first().let {
                                    labelError.root.id = getResourceIdentifier(context, it)
                                    labelError.pointInfoIcon.visibility = View.VISIBLE
                                    labelError.pointInfoLabel.visibility = View.VISIBLE
                                    labelError.pointInfoLabel.text = it.text
                                }

                            } else {
                                //if label has info
                                labelError.pointInfoIcon.text = Html.fromHtml(
                                    iconFontManager.getIconFontCode("ICON_INFO"),
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                                labelError.pointInfoIcon.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorIconInfo
                                    )
                                )
                                labelMessages.first().let {
                                    labelError.root.id = getResourceIdentifier(context, it)
                                    labelError.pointInfoIcon.visibility = View.VISIBLE
                                    labelError.pointInfoLabel.visibility = View.VISIBLE
                                    labelError.pointInfoLabel.text = it.text
                                }
                            }
                        }
                    } else {
                        // With no messages, the dot and label get their default colours and all
                        // four status views are hidden.
                        dotIcon.dotIcon.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBgInverse
                            )
                        )
                        labelPoint.pointLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorFontTertiary
                            )
                        )
                        labelError.pointErrorIcon.visibility = View.GONE
                        labelError.pointErrorLabel.visibility = View.GONE
                        labelError.pointInfoIcon.visibility = View.GONE
                        labelError.pointInfoLabel.visibility = View.GONE
                    }
                }
            }
        }

        // The icon field is shown in the status icon unless pointIcon holds something other than
        // NO_ICON, in which case pointIcon is shown instead. ICON_INFO in either field gets the
        // info colour. When icon is null, nothing is shown even if pointIcon is set.
        if (pointDTO.icon != null) {
            if (pointDTO.pointIcon == "NO_ICON" || pointDTO.pointIcon == null) {
                if (pointDTO.icon == "ICON_INFO") {
                    labelPoint.statusIcon.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorIconInfo
                        )
                    )
                }
                labelPoint.statusIcon.text = Html.fromHtml(
                    iconFontManager.getIconFontCode(pointDTO.icon!!),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                if (pointDTO.pointIcon == "ICON_INFO") {
                    labelPoint.statusIcon.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorIconInfo
                        )
                    )
                }
                labelPoint.statusIcon.text =
                    Html.fromHtml(
                        iconFontManager.getIconFontCode(pointDTO.pointIcon!!),
                        Html.FROM_HTML_MODE_LEGACY
                    )
            }

            labelPoint.statusIcon.visibility =
                if (isSecondary) View.GONE
                else View.VISIBLE
        }

        (parent.root as? ConstraintLayout)?.let {
            it.addView(dotIcon.root)
            it.addView(labelPoint.root)
            it.addView(labelError.root)
        } ?: return -1

        // An invisible view still keeps its layout space, so the indicator works as the anchor
        // that places the point vertically.
        val pointIndicator = createPointIndicator(context, timeBarID)
        (parent.root as? ConstraintLayout)?.addView(pointIndicator)

        // Shared by three LiveData sources, and it rereads the DTO flags on each call. The dot
        // fades by rewriting the alpha of its text colour, converted by
        // OpacityUtil.translateToHex, while the label and status row fade through view alpha.
        val statusObserver = object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                val isLocked = pointDTO.locked
                val includeClickable = !isLocked
                val isEnabled = pointDTO.enabled && timelineDTO.enabled
                dotIcon.root.isClickable = includeClickable
                labelPoint.root.isClickable = includeClickable
                labelError.root.isClickable = includeClickable

                dotIcon.root.isEnabled = isEnabled
                labelPoint.root.isEnabled = isEnabled
                labelError.root.isEnabled = isEnabled

                if (isEnabled) {
                    val newColor = ColorUtils.setAlphaComponent(
                            dotIcon.dotIcon.currentTextColor,
                            OpacityUtil.translateToHex(1f)
                    )
                    dotIcon.dotIcon.setTextColor(newColor)
                    labelPoint.root.alpha = 1f
                    labelError.root.alpha = 1f
                } else {
                    val newColor = ColorUtils.setAlphaComponent(
                            dotIcon.dotIcon.currentTextColor,
                            OpacityUtil.translateToHex(ResourcesCompat.getFloat(context.resources, R.dimen.opacity40))
                    )
                    dotIcon.dotIcon.setTextColor(newColor)
                    labelPoint.root.alpha = ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                    labelError.root.alpha = ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                }
            }
        }
        pointDTO.mldLocked.observe(owner, statusObserver)
        pointDTO.pointLabel?.isEnabled()?.observe(owner, statusObserver)
        timelineDTO.isEnabled().observe(owner, statusObserver)

        // The cast holds here because the return above already handled a root of any other type.
        val set = ConstraintSet().apply { clone(parent.root as ConstraintLayout) }
        set.connect(pointIndicator.id, ConstraintSet.RIGHT, timeBarID, ConstraintSet.RIGHT)


        // This is the first point in the chain. At startTime it sits half a small circle below the
        // time bar top. Anywhere else it sits the first interval's height down and claims that
        // interval's viewID.
        if (lastPointIndicatorID < 0) {
            val firstPeriod = listOfPeriods.first()
            val marginTop =
                if (pointDTO.position == timelineDTO.startTime) context.resources.getDimensionPixelOffset(
                    R.dimen.sizeCircleSmall
                ) / 2
                else {
                    //the first interval ends at this point, so it is anchored to the point indicator
                    firstPeriod.viewID = pointIndicator.id
                    applyDensityFormula(firstPeriod.heightInPixel.toFloat())
                }
            set.connect(
                pointIndicator.id,
                ConstraintSet.TOP,
                timeBarID,
                ConstraintSet.TOP,
                marginTop
            )
        } else {
            // Later points hang below the previous indicator or period by the height of the
            // interval that ends at this position and has not been claimed by a view yet, or by 0.
            // For example, with a period over [10,40] and then a point at 40, the interval [10,40]
            // already holds the period's id, so the point sits directly under the period.
            set.connect(
                pointIndicator.id,
                ConstraintSet.TOP,
                lastPointIndicatorID,
                ConstraintSet.BOTTOM,
                getPeriods().firstOrNull { it.to == pointDTO.position && it.viewID == -1 }
                    ?.let { applyDensityFormula(it.heightInPixel.toFloat()) } ?: 0
            )
        }

        // The dot, label and status row are all centred vertically on the indicator through the
        // dot. The dot is centred on the time bar, the label ends at the dot's left, and the
        // status row starts at its right, with a smaller gap in the secondary layout.
        set.connect(dotIcon.root.id, ConstraintSet.TOP, pointIndicator.id, ConstraintSet.TOP)
        set.connect(dotIcon.root.id, ConstraintSet.BOTTOM, pointIndicator.id, ConstraintSet.BOTTOM)
        set.connect(labelPoint.root.id, ConstraintSet.TOP, dotIcon.root.id, ConstraintSet.TOP)
        set.connect(
            labelPoint.root.id,
            ConstraintSet.BOTTOM,
            dotIcon.root.id,
            ConstraintSet.BOTTOM
        )
        set.connect(labelError.root.id, ConstraintSet.TOP, dotIcon.root.id, ConstraintSet.TOP)
        set.connect(
            labelError.root.id,
            ConstraintSet.BOTTOM,
            dotIcon.root.id,
            ConstraintSet.BOTTOM
        )

        set.connect(dotIcon.root.id, ConstraintSet.LEFT, timeBarID, ConstraintSet.LEFT)
        set.connect(dotIcon.root.id, ConstraintSet.RIGHT, timeBarID, ConstraintSet.RIGHT)
        set.connect(labelPoint.root.id, ConstraintSet.RIGHT, dotIcon.root.id, ConstraintSet.LEFT)

        set.connect(
            labelError.root.id,
            ConstraintSet.LEFT,
            dotIcon.root.id,
            ConstraintSet.RIGHT,
            if (isSecondary) context.resources.getDimension(R.dimen.spacing5Small)
                .toInt()
            else context.resources.getDimension(R.dimen.spacing5Medium).toInt()
        )
        set.applyTo(parent.root as ConstraintLayout)
        return pointIndicator.id
    }

    /**
     * Mirrors press feedback on pointView: pressed on ACTION_DOWN, released with performClick on
     * ACTION_UP; other actions change nothing. It always returns true, so the touched view
     * consumes the whole gesture.
     */
    private fun doOnTouch(
        event: MotionEvent,
        pointView: ConstraintLayout
    ): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            pointView.isPressed = true
        }
        if (event.action == MotionEvent.ACTION_UP) {
            pointView.isPressed = false
            pointView.performClick()
        }
        return true
    }


    /**
     * A thin view, widthSmall2 wide and widthBorderDefault high, in the now colour and elevated
     * like the add button. It is invisible by default, so it only marks a position unless
     * shouldBeVisible is set.
     */
    private fun createPointIndicator(
        context: Context,
        rightID: Int,
        shouldBeVisible: Boolean = false
    ): View {
        return View(context).apply {
            this.id = Guideline.generateViewId()
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBorderNow))
            this.visibility = if (shouldBeVisible) View.VISIBLE else View.INVISIBLE
            this.elevation = 2 * density
            this.layoutParams = ConstraintLayout.LayoutParams(
                this.resources.getDimension(R.dimen.widthSmall2).toInt(),
                this.resources.getDimension(R.dimen.widthBorderDefault).toInt()
            ).apply {
                rightToRight = rightID
            }
        }
    }

    /**
     * Ripple in colorBgSecondaryMobile with no content or mask, put into the pressed state before
     * it is returned. Each call builds a new drawable, so views never share one.
     */
    private fun rippleEffect(context: Context): RippleDrawable {        //ripple effect
        val colorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.colorBgSecondaryMobile
            )
        )
        val ripple = RippleDrawable(colorStateList, null, null)
        ripple.setState(intArrayOf(android.R.attr.state_pressed))
        return ripple
    }

    private fun createTimeFrameLabel(childDTO: AppTimelinePeriodLabel) {

    }

    /**
     * True only when the row's parent is a timeline whose selectedRowUID equals the row's urid. A
     * null row or any other parent gives false.
     */
    private fun isRowSelected(row: AppTableRowTimeline?): Boolean {
        if (row == null) return false
        if (row.parent !is AppTableTimeline) return false
        return (row.parent as AppTableTimeline).selectedRowUID == row.urid
    }
}
