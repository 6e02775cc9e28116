/*
 * Declares the pagination contract for tables: enums for page state and pagination events, plus
 * four nullable properties that implementers must provide.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

const val PAGE_SIZE = 30

interface AppTablePaginationSupport {

    enum class PaginationStateType {
        IDLE,
        LOADING,
        NEXT_PAGE
    }

    enum class AppTablePaginationSupportEvent {
        ON_NEXT_PAGE,
        ON_DEACTIVATE,
    }

    var paginationEnabled: Boolean?
    var paginationActive: Boolean?
    var pageState: PaginationStateType?
    var pageSize: Int?
}
