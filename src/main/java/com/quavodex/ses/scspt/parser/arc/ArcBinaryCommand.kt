/*
 * Sealed marker type shared by request and response commands, declaring no members.
 */
package com.quavodex.ses.scspt.parser.arc

sealed interface ArcBinaryCommand
