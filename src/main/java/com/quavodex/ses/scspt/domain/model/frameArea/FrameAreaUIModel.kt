package com.quavodex.ses.scspt.domain.model.frameArea

import nodes.ChildNodeList

/**
 * Holds a frame title together with its child node list.
 */
data class FrameAreaUIModel(
    val title: String,
    val children: ChildNodeList,
)
