/*
 * Predicate that accepts a child only when it is an AppTableTimeline with DEFAULT size style and
 * its doOnCreate attribute isn't false; a missing attribute reads as null and is accepted.
 */
package com.quavodex.ses.scspt.layout.components

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline

internal object DefaultTimelineScenarioFilter : (AppContainer) -> Boolean {
    override fun invoke(child: AppContainer): Boolean {
        return child.technicalAttributes["doOnCreate"]!=false && child is AppTableTimeline &&
                child.sizeStyle== AppTableTimeline.TimelineSizeStyleType.DEFAULT
    }
}
