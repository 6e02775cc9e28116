/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.quavodex.ses.scspt.di.assisted;

public final class GhostViewModelArg_Factory {
}
