package com.quavodex.ses.scspt.parser

import java.util.Arrays

/**
 * An enum class containing the available ARD block types.
 */
enum class BlockCategories {
    /** The dashboard area type.*/
    DASHBOARDAREATYPE,
    /** The dashboard type.*/
    DASHBOARDTYPE,
    /** The menugroup type.*/
    MENUGROUPTYPE,
    /** The usermenu type.*/
    USERMENUTYPE,
    /** The deputy type.*/
    DEPUTYTYPE,
    /** The eventlist type.*/
    EVENTLISTTYPE,
    /** The actiontype_list type.*/
    ACTIONTYPE_LIST,
    /** The actiontype_modal type.*/
    ACTIONTYPE_MODAL,
    /** The actiontype_url type.*/
    ACTIONTYPE_URL,
    /** The logon type.*/
    LOGONTYPE,
    /** The service type.*/
    SERVICETYPE,
    /** The infotype_modal type.*/
    INFOTYPE_MODAL;

    /**
     * asList wraps the whole values() array as one element, so the returned list always has size
     * 1. Callers needing individual categories must index element 0 first.
     */
    companion object {
        // A list holding the values array as its single element
        private val LIST: List<Array<BlockCategories>> = Arrays.asList<Array<BlockCategories>>(values())

        /**
         * @return All block types array list.
         */
        fun asList(): List<Array<BlockCategories>> {
            // The same list instance is returned on every call, built once when the companion
            // object loads.
            return LIST
        }
    }
}
