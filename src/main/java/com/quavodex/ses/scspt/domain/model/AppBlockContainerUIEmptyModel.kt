package com.quavodex.ses.scspt.domain.model

/**
 * A single shared container model that holds no children or other data.
 */
data object AppBlockContainerUIEmptyModel : AppBlockContainerUIModel()
