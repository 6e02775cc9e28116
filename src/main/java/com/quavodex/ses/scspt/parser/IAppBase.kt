package com.quavodex.ses.scspt.parser

/**
 * Application container represents a control on the dialog.
 */
open class IAppBase
