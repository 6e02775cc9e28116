/*
 * Describes what a flyout shows: a titled details container, a plain container, or an alert with
 * buttons. Because the interface is sealed, a `when` over it must handle all three variants. Each
 * variant defines equality field by field, so two values holding equal data compare equal.
 * Container equality depends on `AppContainer`'s own `equals`.
 */
package com.quavodex.ses.scspt.domain.model

import kotlinx.collections.immutable.ImmutableList

import com.quavodex.ses.scspt.parser.AppContainer

sealed interface AppFlyoutUIModel {

    class Details(
        val content: AppContainer?,
        val title: String?,
    ) : AppFlyoutUIModel {

        /**
         * Equal when both title and content match; two nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Details) return false
            if (title != other.title) return false
            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            // A null title hashes to 0 through Kotlin's nullable `hashCode` extension, the same as
            // the explicit null check used for content.
            var result = title.hashCode()
            result = 31 * result + (content?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Details(title=$title, content=$content)"
        }
    }

    class Default(
        val content: AppContainer?,
    ) : AppFlyoutUIModel {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Default) return false
            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            // A null content hashes to 0, which keeps the hash in line with `equals` treating two
            // null contents as equal.
            return content.hashCode()
        }

        override fun toString(): String {
            return "Default(content=$content)"
        }
    }

    data class Alert(
        val title: String,
        val message: String,
        val buttons: ImmutableList<AlertButtonModel>,
        val isConsumed: Boolean,
    ) : AppFlyoutUIModel {

        /**
         * `isConsumed` is part of equality, so an alert marked consumed is never equal to the same
         * alert before it was consumed.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Alert) return false
            if (title != other.title) return false
            if (message != other.message) return false
            if (buttons != other.buttons) return false
            if (isConsumed != other.isConsumed) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + buttons.hashCode()
            result = 31 * result + isConsumed.hashCode()
            return result
        }

        override fun toString(): String {
            return "Alert(title=$title, message=$message, buttons=$buttons, isConsumed=$isConsumed)"
        }
    }
}
