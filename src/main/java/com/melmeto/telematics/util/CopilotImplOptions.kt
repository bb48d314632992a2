package com.melmeto.telematics.util

/**
 * Used to indicate the choice of copilot implementation
 */
enum class CopilotImplOptions {
    /**
     * Renaming a constant changes the string returned by name and accepted by valueOf.
     */
    AWARENESS,
    STANDARD
}
