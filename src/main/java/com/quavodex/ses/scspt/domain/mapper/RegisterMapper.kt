/*
 * Declares an empty mapper class with no members or behaviour.
 */
package com.quavodex.ses.scspt.domain.mapper

class RegisterMapper
