/*
 * Groups the empty marker interface OnOpen inside ClickListener, which declares no members.
 */
package com.quavodex.ses.scspt.backend

interface ClickListener {
  interface OnOpen
}
