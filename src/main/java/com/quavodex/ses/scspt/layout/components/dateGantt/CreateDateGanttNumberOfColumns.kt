package com.quavodex.ses.scspt.layout.components.dateGantt

/**
 * Starts from a maximum column count derived from the configured number of columns
 * and reduces it until the header labels fit into the usable width.
 */
internal class CreateDateGanttNumberOfColumns(
    private val nrOfColumns: Int,
    private val headerLabelScaledWidth: Float,
    private val usableWidthScaled: Float,
) : () -> Int {
    override fun invoke(): Int {

        // Only 4 and 8 have their own caps; any other configured count starts from 14.
        var maxNumberOfColumns: Int = when (nrOfColumns) {
            4 -> 7
            8 -> 10
            else -> 14
        }
        // The loop stops at the first count that fits. For example, label 50 and width 300 go from
        // 7 to 6, since 300 is not greater than 300.
        do {
            val isOverlapping =
                headerLabelScaledWidth * maxNumberOfColumns > usableWidthScaled
            if (isOverlapping) maxNumberOfColumns -= 1
        } while (isOverlapping)

        return maxNumberOfColumns
    }
}
