/*
 * Declares an empty abstract base type with no members.
 */
package com.quavodex.ses.scspt.communication

abstract class PreferenceModule
