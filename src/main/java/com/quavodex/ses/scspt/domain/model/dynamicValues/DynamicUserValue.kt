package com.quavodex.ses.scspt.domain.model.dynamicValues

import com.quavodex.ses.scspt.domain.model.dynamicValues.DynamicUserValue.Config.Companion.NORMAL_VALUE_ORDER

/**
 * Represents a user-stored value with a compound structure and metadata.
 *
 * @property value The stored value as a compound value.
 * @property timestamp The time the value was last modified or created.
 * @property description A descriptive compound value.
 * @property hits The number of times this entry has been used.
 * @property markedForRemoval A flag indicating whether this entry is marked for deletion.
 * @property synced A flag indicating whether this value has been synchronized.
 */
data class DynamicUserValue(
    val value: CompoundValue,
    val timestamp: Long,
    val description: CompoundValue,
    val hits: Int = 0,
    val markedForRemoval: Boolean = false,
    val synced: Boolean = true,
) {
    /**
     * Represents a structured, compound value composed of three parts and a configuration.
     *
     * @property v0 The first component of the compound value.
     * @property v1 The second component of the compound value.
     * @property v2 The third component of the compound value.
     * @property config Configuration defining the index mappings and display order.
     */
    class CompoundValue(
        val v0: String,
        val v1: String,
        val v2: String,
        val config: Config,
    ) {

        /**
         * Returns a new [CompoundValue] whose value order is reorganized based on [newIndexOrder].
         * The new order must be a valid permutation of [0, 1, 2] representing how to rearrange the three parts.
         *
         * Example: `[1, 0, 2]` swaps the first two elements.
         */
        fun withIndexOrder(newIndexOrder: Set<Int>): CompoundValue {
            // A null or empty order becomes 0, 1, 2; any other set is kept as given.
            val normalizedIndexOrder = newIndexOrder.normalizeIndexOrder()
            // Returns the same instance when the order already matches, so no new Config is built
            // for an unchanged order.
            if (config.vIndexOrder.toList() == normalizedIndexOrder.toList()) return this

            // An index names an original part; it is looked up by its position under the current
            // order, so position 0 selects v0, position 1 selects v1 and any other selects v2.
            val currentOrder = config.vIndexOrder.normalizeIndexOrder().toList()
            fun part(index: Int): String = when (currentOrder.indexOf(index)) {
                0 -> v0
                1 -> v1
                else -> v2
            }
            // Each output slot takes the part named by the order's element at that position; with
            // setOf(1, 0, 2) the result is v1, v0, v2. A set holds no duplicates, and fewer than
            // three elements makes the indexing throw.
            return CompoundValue(
                part(normalizedIndexOrder.toList()[0]),
                part(normalizedIndexOrder.toList()[1]),
                part(normalizedIndexOrder.toList()[2]),
                Config.withVIndexOrder(config, normalizedIndexOrder),
            )
        }

        /**
         * Returns true if all three parts of the compound value are blank.
         */
        fun isBlank(): Boolean {
            // A part made only of EMPTY_PART counts as blank, so a value built from all-null input
            // is blank.
            return v0.isBlank() && v1.isBlank() && v2.isBlank()
        }

        /**
         * Compares this instance with another for equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompoundValue) return false

            if (v0 != other.v0) return false
            if (v1 != other.v1) return false
            if (v2 != other.v2) return false
            // The config takes part in equality, so equal parts with a different order or
            // different delimiters are not equal.
            if (config != other.config) return false

            return true
        }

        /**
         * Computes the hash code based on the three parts and their configuration.
         */
        override fun hashCode(): Int {
            var result = v0.hashCode()
            result = 31 * result + v1.hashCode()
            result = 31 * result + v2.hashCode()
            result = 31 * result + config.hashCode()
            return result
        }

        /**
         * Returns a string representation of the compound value.
         */
        override fun toString(): String {
            return "CompoundValue(v0=$v0, v1=$v1, v2=$v2, config=$config)"
        }

        companion object {
            /**
             * A single space stands for an empty part; toString(delimiters, placeholder) compares
             * parts against this exact string.
             */
            const val EMPTY_PART = " "

            /**
             * Factory method for creating a [CompoundValue] from nullable input strings and a configuration.
             * Any of the input parts can be `null`; null parts are replaced with [EMPTY_PART].
             * The [Config.vIndexOrder] of the provided [config] defines the arrangement of the three components.
             * If it is empty, the original order of the components (`0, 1, 2`) is used.
             *
             * @param part0 The first part.
             * @param part1 The second part.
             * @param part2 The third part.
             * @param config Configuration containing the index order and delimiters.
             */
            fun create(
                part0: String?,
                part1: String?,
                part2: String?,
                config: Config,
            ): CompoundValue {
                // Starts from the normal order so that withIndexOrder rearranges the parts from 0,
                // 1, 2 into the requested order and records that order in the result.
                return CompoundValue(
                    part0 ?: EMPTY_PART,
                    part1 ?: EMPTY_PART,
                    part2 ?: EMPTY_PART,
                    Config(NORMAL_VALUE_ORDER, config.delimiters),
                ).withIndexOrder(config.vIndexOrder)
            }
        }
    }

    /**
     * Configuration for how a compound value is structured and displayed.
     *
     * @property vIndexOrder The order in which the parts are arranged; must be a permutation of [0,1,2].
     *                       For example, `[2, 0, 1]` means the display order is: part2, part0, part1.
     * @property delimiters A pair of characters used to join the parts.
     *                      `first` Used between the first and second part.
     *                      `second` Used between the second and third part.
     */
    class Config(
        val vIndexOrder: Set<Int>,
        val delimiters: Pair<Char, Char>,
    ) {
        /**
         * Compares this instance with another for equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Config) return false

            // Set equality ignores iteration order, so setOf(1, 0, 2) equals setOf(0, 1, 2) here
            // even though withIndexOrder treats them as different orders.
            if (vIndexOrder != other.vIndexOrder) return false
            if (delimiters != other.delimiters) return false

            return true
        }

        /**
         * Computes the hash code based on the value index order and delimiters.
         */
        override fun hashCode(): Int {
            var result = vIndexOrder.hashCode()
            result = 31 * result + delimiters.hashCode()
            return result
        }

        /**
         * Returns a string representation of the configuration.
         */
        override fun toString(): String {
            return "Config(vIndexOrder=$vIndexOrder, delimiters=$delimiters)"
        }

        companion object {
            /**
             * The original order of the three parts.
             */
            val NORMAL_VALUE_ORDER: Set<Int>
                get() = setOf(0, 1, 2)

            /**
             * Creates a new [Config] with the given [indexOrder],
             * inheriting the [delimiters] from the provided [config].
             *
             * @param config The existing configuration to copy delimiters from.
             * @param indexOrder The new index order to apply.
             */
            fun withVIndexOrder(config: Config, indexOrder: Set<Int>): Config {
                return Config(
                    indexOrder,
                    config.delimiters,
                )
            }
        }
    }

    companion object {
        /**
         * Converts a [DynamicUserValue] instance to a displayable string representation.
         *
         * @param value The [DynamicUserValue] to format.
         *
         * @return The formatted string representation of the value.
         */
        fun toDisplayString(value: DynamicUserValue): String {
            // A set drops repeated parts, so the parts "a", "a", "b" display as "a b"; each
            // EMPTY_PART adds a space-only entry before the join.
            return setOf(
                value.value.v0,
                value.value.v1,
                value.value.v2,
            ).joinToString(" ")
        }
    }
}
