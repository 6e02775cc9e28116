/*
 * Declares an empty interface with no members or default behaviour.
 */
package com.quavodex.ses.scspt.backend

interface ControllerInitializer
