/*
 * Open response-side command with no members that implements the sealed command marker.
 */
package com.quavodex.ses.scspt.parser.arc

open class ArcBinaryResponseCommand : ArcBinaryCommand
