package com.quavodex.ses.scspt.parser

/**
 * To be extended by other service data.
 */
open class DAppServiceData() : DAppBase()
