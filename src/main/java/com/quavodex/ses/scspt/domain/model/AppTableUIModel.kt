package com.quavodex.ses.scspt.domain.model

/**
 * AppTableUIModel - specifies the interface of the fields, that  table contains.
 */
interface AppTableUIModel {

    /**
     * Tables implementing this interface choose vertical or horizontal layout from this flag.
     */
    val isVertical: Boolean

    val isLoading: Boolean get() = isVertical

}
