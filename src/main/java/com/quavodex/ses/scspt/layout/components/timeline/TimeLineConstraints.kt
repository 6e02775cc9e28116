/*
 * Builds Compose ConstraintLayout sets for a timeline, binding children by the string keys below.
 * The two base-line sets place a base line, then hang the labels and the timeline list from its
 * top, so those two follow wherever the line goes. The point and period sets lay out one marker
 * with info beside it. Each child must carry the matching layoutId for its constraints to apply.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

/**
 * These values must match the ids used on the children; changing one without the other detaches
 * that child from its constraints.
 */
const val BaseLineKey = "baseLineKey"
const val TimeLineListKey = "timeLineListKey"
const val AddButtonKey = "addButtonKey"
const val LabelsKey = "labelsKey"
const val PointKey = "pointKey"
const val PointLeftInfoKey = "pointLeftInfoKey"
const val PointRightInfoKey = "pointRightInfoKey"
const val PeriodKey = "periodKey"
const val PeriodInfoKey = "periodRightInfoKey"

/**
 * The add button is offset by marginFromStart from the parent start, or by 0 if it is gone,
 * because of goneMargin.
 */
fun primaryBaseLineConstraint(marginFromStart: Dp): ConstraintSet = ConstraintSet {
    val addRef = createRefFor(id = AddButtonKey)
    val baseLine = createRefFor(id = BaseLineKey)

    constrain(addRef) {
        val parentStart = parent.start
        val self = start
        self.linkTo(anchor = parentStart, margin = marginFromStart, goneMargin = 0.dp)
    }
    // Top, start and end are tied to the add button, so the base line sits directly under the
    // button and takes the button's width.
    constrain(baseLine) {
        val addBottom = addRef.bottom
        val self = top
        self.linkTo(anchor = addBottom, margin = 0.dp, goneMargin = 0.dp)

        val addStart = addRef.start
        val selfStart = start
        selfStart.linkTo(anchor = addStart, margin = 0.dp, goneMargin = 0.dp)

        val addEnd = addRef.end
        val selfEnd = end
        selfEnd.linkTo(anchor = addEnd, margin = 0.dp, goneMargin = 0.dp)
    }
    // The labels run from the parent start to the base line's end via fillToConstraints. Their top
    // matches the base line's top, so they overlap the line rather than sitting below it.
    constrain(createRefFor(LabelsKey)) {
        val self = top
        val baseLineRef = baseLine.top
        self.linkTo(anchor = baseLineRef, 0.dp)

        val baseRef = baseLine.end
        val selfEnd = end
        selfEnd.linkTo(baseRef)

        val currentRef = parent.start
        val selfStart = start
        selfStart.linkTo(anchor = currentRef, margin = 0.dp, goneMargin = 0.dp)
        width = Dimension.fillToConstraints
    }
    constrain(createRefFor(TimeLineListKey)) {
        val self = top
        val baseLineRef = baseLine.top
        self.linkTo(anchor = baseLineRef, 0.dp)
        // Because it is centred on the base line, the list moves with the add button.
        centerHorizontallyTo(baseLine)
    }
}

/**
 * Without an add button, the base line is placed 24dp below the parent top, and only its end is
 * linked, to the parent end.
 */
fun secondaryBaseLineConstraint(): ConstraintSet = ConstraintSet {
    val baseLine = createRefFor(id = BaseLineKey)

    constrain(baseLine) {
        val parentTop = parent.top
        val self = top
        self.linkTo(
            anchor = parentTop,
            margin = 24.dp,
            goneMargin = 0.dp
        )

        val baseRef = parent.end
        val selfEnd = end
        selfEnd.linkTo(baseRef)
    }
    constrain(createRefFor(LabelsKey)) {
        val self = top
        val baseLineRef = baseLine.top
        self.linkTo(anchor = baseLineRef, 0.dp)

        val baseRef = baseLine.end
        val selfEnd = end
        selfEnd.linkTo(baseRef)

        val currentRef = parent.start
        val selfStart = start
        selfStart.linkTo(anchor = currentRef, margin = 0.dp, goneMargin = 0.dp)
        width = Dimension.fillToConstraints
    }
    constrain(createRefFor(TimeLineListKey)) {
        val self = top
        val baseLineRef = baseLine.top
        self.linkTo(anchor = baseLineRef, 0.dp)
        centerHorizontallyTo(baseLine)
    }
}

val pointConstraints = ConstraintSet {
    val point = createRefFor(PointKey)

    constrain(point) {
        centerHorizontallyTo(parent)
    }

    // Linking top and bottom to the point's edges centres this info vertically on the point.
    constrain(createRefFor(PointLeftInfoKey)) {
        val pointStart = point.start
        val self = end
        self.linkTo(pointStart)

        val pointTop = point.top
        val selfTop = top
        selfTop.linkTo(pointTop)

        val pointBottom = point.bottom
        val selfBottom = bottom
        selfBottom.linkTo(pointBottom)
        width = Dimension.fillToConstraints
    }

    constrain(createRefFor(PointRightInfoKey)) {
        val pointEnd = point.end
        val self = start
        // The 4dp margin leaves a gap between the point's end and the right info.
        self.linkTo(pointEnd, 4.dp)

        val pointTop = point.top
        val selfTop = top
        selfTop.linkTo(pointTop)

        val pointBottom = point.bottom
        val selfBottom = bottom
        selfBottom.linkTo(pointBottom)
        width = Dimension.fillToConstraints
    }
}

/**
 * The period is centred on both axes; its info starts 20dp after the period's end and is centred
 * vertically on it.
 */
val periodConstraints = ConstraintSet {
    val period = createRefFor(PeriodKey)

    constrain(period) {
        centerTo(parent)
    }

    constrain(createRefFor(PeriodInfoKey)) {
        val periodEnd = period.end
        val self = start
        self.linkTo(periodEnd, 20.dp)

        val periodTop = period.top
        val selfTop = top
        selfTop.linkTo(periodTop)

        val periodBottom = period.bottom
        val selfBottom = bottom
        selfBottom.linkTo(periodBottom)
        width = Dimension.fillToConstraints
    }
}
