/*
 * Nests three empty marker interfaces, OnClear, OnIntervalChanged and OnListChanged, without any
 * members.
 */
package com.quavodex.ses.scspt.backend

interface DataChangeListener {
  interface OnClear
  interface OnIntervalChanged
  interface OnListChanged
}
