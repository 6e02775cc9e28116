/*
 * Converts an opacity fraction to an 8-bit alpha channel value by looking it up in a fixed table
 * keyed on float literals. The color lambdas in Shadow.kt pass the result to
 * ColorUtils.setAlphaComponent to build their shadow colors.
 */
package com.quavodex.ses.scspt.layout.utils

class OpacityUtil {

    companion object {
        // Maps an opacity given in steps of 0.01 to an alpha channel value (0..255); any other value gives 0.
        fun translateToHex(opacity: Float): Int {
            // The when compares the argument with each literal by float equality, so only exact
            // matches hit a branch. A value such as 0.705f, a negative value, 1.5f or NaN falls
            // through to else and gives 0, fully transparent, rather than being clamped or rounded
            // to a neighbouring step.
            return when (opacity) {
                // Full opacity gives 0xFF, 255, the largest alpha an 8-bit channel holds.
                1f -> 0xFF
                0.99f -> 0xFC
                0.98f -> 0xFA
                0.97f -> 0xF7
                0.96f -> 0xF5
                0.95f -> 0xF2
                0.94f -> 0xF0
                0.93f -> 0xED
                0.92f -> 0xEB
                0.91f -> 0xE8
                0.9f -> 0xE6
                0.89f -> 0xE3
                0.88f -> 0xE0
                0.87f -> 0xDE
                0.86f -> 0xDB
                0.85f -> 0xD9
                0.84f -> 0xD6
                0.83f -> 0xD4
                0.82f -> 0xD1
                0.81f -> 0xCF
                0.8f -> 0xCC
                0.79f -> 0xC9
                0.78f -> 0xC7
                0.77f -> 0xC4
                0.76f -> 0xC2
                0.75f -> 0xBF
                0.74f -> 0xBD
                0.73f -> 0xBA
                0.72f -> 0xB8
                0.71f -> 0xB5
                // 0.7f yields 0xB3, 179, the alpha used by the default, prominent and light shadow
                // colors.
                0.7f -> 0xB3
                0.69f -> 0xB0
                0.68f -> 0xAD
                0.67f -> 0xAB
                0.66f -> 0xA8
                0.65f -> 0xA6
                0.64f -> 0xA3
                0.63f -> 0xA1
                0.62f -> 0x9E
                0.61f -> 0x9C
                0.6f -> 0x99
                0.59f -> 0x96
                0.58f -> 0x94
                0.57f -> 0x91
                0.56f -> 0x8F
                0.55f -> 0x8C
                0.54f -> 0x8A
                0.53f -> 0x87
                0.52f -> 0x85
                0.51f -> 0x82
                // At the halfway point, 0.5f gives 0x80, 128.
                0.5f -> 0x80
                0.49f -> 0x7D
                0.48f -> 0x7A
                0.47f -> 0x78
                0.46f -> 0x75
                0.45f -> 0x73
                0.44f -> 0x70
                0.43f -> 0x6E
                0.42f -> 0x6B
                0.41f -> 0x69
                0.4f -> 0x66
                0.39f -> 0x63
                0.38f -> 0x61
                0.37f -> 0x5E
                0.36f -> 0x5C
                0.35f -> 0x59
                0.34f -> 0x57
                0.33f -> 0x54
                0.32f -> 0x52
                0.31f -> 0x4F
                // 0.3f yields 0x4D, 77, the alpha of the modal shadow color.
                0.3f -> 0x4D
                0.29f -> 0x4A
                0.28f -> 0x47
                0.27f -> 0x45
                0.26f -> 0x42
                0.25f -> 0x40
                0.24f -> 0x3D
                0.23f -> 0x3B
                0.22f -> 0x38
                0.21f -> 0x36
                0.2f -> 0x33
                0.19f -> 0x30
                0.18f -> 0x2E
                0.17f -> 0x2B
                0.16f -> 0x29
                0.15f -> 0x26
                0.14f -> 0x24
                0.13f -> 0x21
                0.12f -> 0x1F
                0.11f -> 0x1C
                0.1f -> 0x1A
                0.09f -> 0x17
                0.08f -> 0x14
                0.07f -> 0x12
                0.06f -> 0x0F
                0.05f -> 0x0D
                0.04f -> 0x0A
                0.03f -> 0x08
                0.02f -> 0x05
                // The lowest listed step, 0.01f, gives 3; any smaller input reaches else.
                0.01f -> 0x03
                else -> 0x00
            }
        }
    }
}
