package com.quavodex.ses.scspt.backend.offlineForm

interface BookCostCenterFormsDSL {
    companion object {
        /**
         * Prefix strings are kept as constants so all callers build service names from the same
         * text.
         */
        const val BOOK_COST_CENTER_SERVICE_PREFIX = "BOOK_COST_CENTRE_SERVICE"
        const val GROUP_ACTIONS_SERVICE_PREFIX = "GROUP_ACTIONS_SERVICE"
    }

    data class CostValue(val value: String, val displayValue: String) {
        companion object {
            /**
             * Holds the same empty pair that lookups return when nothing is found.
             */
            val EMPTY = CostValue("", "")
        }
    }
}
