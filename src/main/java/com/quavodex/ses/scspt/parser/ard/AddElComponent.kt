package com.quavodex.ses.scspt.parser.ard

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Props variant holding a component; stays uninitialised until assigned.
 */
class AddElComponent : AddProps() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appContainer: AppContainer
}
