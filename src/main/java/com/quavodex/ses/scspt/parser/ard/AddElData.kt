package com.quavodex.ses.scspt.parser.ard

import com.quavodex.ses.scspt.parser.DAppBase

/**
 * Props variant holding DApp data; stays uninitialised until assigned.
 */
class AddElData : AddProps() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var data: DAppBase
}
