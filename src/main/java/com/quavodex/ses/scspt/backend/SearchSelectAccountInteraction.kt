/*
 * Declares a member-less interface, usable only as a type marker.
 */
package com.quavodex.ses.scspt.backend

interface SearchSelectAccountInteraction
