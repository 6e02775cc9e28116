/*
 * Holds a fixed in-memory list of GanttFooterModel entries for the date Gantt component. The list
 * has the same shape as the List<GanttFooterModel> that CreateHeaderContent takes, so it can feed
 * the header or footer cells without any data source.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

object AppDateGanttMockData {

    /**
     * Twenty-three entries, one for each consecutive calendar day, run from the end of one month
     * into the next, and every row passes the same three boolean flags. No day, month and year
     * combination repeats, so the list meets the unique-key rule that CreateHeaderContent's lazy
     * list enforces.
     */
    val footer: List<GanttFooterModel> = listOf(
        GanttFooterModel(25, "March", "2022", true, false, false),
        GanttFooterModel(26, "March", "2022", true, false, false),
        GanttFooterModel(27, "March", "2022", true, false, false),
        GanttFooterModel(28, "March", "2022", true, false, false),
        GanttFooterModel(29, "March", "2022", true, false, false),
        GanttFooterModel(30, "March", "2022", true, false, false),
        GanttFooterModel(31, "March", "2022", true, false, false),
        GanttFooterModel(1, "April", "2022", true, false, false),
        GanttFooterModel(2, "April", "2022", true, false, false),
        GanttFooterModel(3, "April", "2022", true, false, false),
        GanttFooterModel(4, "April", "2022", true, false, false),
        GanttFooterModel(5, "April", "2022", true, false, false),
        GanttFooterModel(6, "April", "2022", true, false, false),
        GanttFooterModel(7, "April", "2022", true, false, false),
        GanttFooterModel(8, "April", "2022", true, false, false),
        GanttFooterModel(9, "April", "2022", true, false, false),
        GanttFooterModel(10, "April", "2022", true, false, false),
        GanttFooterModel(11, "April", "2022", true, false, false),
        GanttFooterModel(12, "April", "2022", true, false, false),
        GanttFooterModel(13, "April", "2022", true, false, false),
        GanttFooterModel(14, "April", "2022", true, false, false),
        GanttFooterModel(15, "April", "2022", true, false, false),
        GanttFooterModel(16, "April", "2022", true, false, false)
    )

}
