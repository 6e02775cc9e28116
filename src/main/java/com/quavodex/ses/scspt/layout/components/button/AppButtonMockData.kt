/*
 * Declares an empty internal object with no members.
 */
package com.quavodex.ses.scspt.layout.components.button

internal object AppButtonMockData
