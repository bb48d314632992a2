package com.melmeto.telematics.job

import java.io.File
import java.io.FileNotFoundException

/**
 * Returns this directory after checking that its child [name] exists and satisfies [fn].
 *
 * Throws: [FileNotFoundException] when this is not a directory or the child fails the check
 */
fun File.ensureChildOrThrow(name: String, fn: (File) -> Boolean): File {
    if (!isDirectory) {
        throw FileNotFoundException("File ${this.name} must be directory to ensure child")
    }

    val subDir = File(this, name)
    // On failure fn is evaluated again to build the message, so the predicate may run twice.
    if (!subDir.exists() || !fn.invoke(subDir)) {
        throw FileNotFoundException("Child $name does not fulfil requirements. Exists: ${subDir.exists()}, predicate: ${fn.invoke(subDir)}")
    }

    return this
}
