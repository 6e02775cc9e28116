/*
 * Timeline kinds; the state handler yields only PRIMARY or SECONDARY.
 */
package com.quavodex.ses.scspt.layout.components.timeline

enum class TimeLineType {
    PRIMARY,
    SECONDARY,
    PERMISSION
}
