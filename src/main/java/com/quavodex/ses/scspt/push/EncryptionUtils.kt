/*
 * Constants for AES key generation and GCM parameters; AES_KEY_SIZE is in bits.
 */
package com.quavodex.ses.scspt.push

const val GCM_TAG_LENGTH = 16
const val IV_LENGTH_BYTE = 12
const val AES_KEY_SIZE = 256
