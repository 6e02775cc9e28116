/*
 * Returns the decorator held by the JSONParser singleton instance.
 */
package com.quavodex.ses.scspt.parser

fun currentAppContainerDecorator(): AppContainerDecorator {
    val getInstance = JSONParser.getInstance()
    return getInstance.appContainerDecorator
}
