/*
 * Maps dashboard areas with the inherited default behaviour, keeping only visible children.
 */
package com.quavodex.ses.scspt.domain.mapper.frameArea

class FrameDashboardAreaMapper : FrameAreaMapper()
