/*
 * Sealed base for element props variants such as AddElInfo, with no members of its own.
 */
package com.quavodex.ses.scspt.parser.ard

sealed class AddProps
