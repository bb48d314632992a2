package com.melmeto.telematics.util

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Extension to add a [Subscription] to a [CompositeSubscription]
 *
 * @param composite The [CompositeSubscription] to add the [Subscription] object to
 */
fun Subscription.addToComposite(composite: CompositeSubscription) = composite.add(this)


/**
 * Extension to easily and readably check if a [List] doesn't contain an element.
 * (instead of using a no readable [!listOfAllowedStrings.contains("derp string")]
 *
 * @param element The element to check for.
 * @return Boolean - true if [List] doesn't contains [element], false if it does.
 */
fun <T>List<T>.doesNotContain(element: T) : Boolean = !this.contains(element)



/***
 * Extenstion to [File.listFiles()] so we never get a [NullPointerException] for the method call.
 */
fun File.listFilesOrEmpty(): Array<File> {
    // listFiles() returns null when the path is not a directory or cannot be read; an empty array
    // lets callers iterate without a null check.
    return this.listFiles() ?: emptyArray()
}


/**
 * Extention method to zip a [File] directory
 *
 * @param destinationDir The directory where the output file is created.
 *
 * @return a [File] object representing the zip file.
 */
fun File.zipDirectory(destinationDir: File): File? {
     return when {
        // A missing, non-directory or empty directory yields null, so an empty archive is never
        // written.
        this.listFilesOrEmpty().isEmpty() || !this.isDirectory -> null
          else -> with(this) {
            destinationDir.mkdirs()
            // The archive is named "<dirName>-yyyy-MM-dd_HH-mm-ss.zip". Two zips of the same
            // directory within one second get the same name, and the later one overwrites the
            // earlier.
            val zip = File(destinationDir, "${name}-${DateTimeFormat.forPattern("yyyy-MM-dd_HH-mm-ss").print(DateTime.now())}.zip")
            ZipOutputStream(FileOutputStream(zip)).use {
                zipOut -> this.listFiles().forEach { file ->
                    // Subdirectories: the files at any depth under them, by their relative paths
                    when {
                        file.isDirectory -> file.walkTopDown().filter { it.isFile }.forEach {nestedFile ->
                            zipOut.putNextEntry(ZipEntry(nestedFile.relativeTo(this).invariantSeparatorsPath))
                            nestedFile.inputStream().use { it.copyTo(zipOut) }
                        }
                        else -> {
                            zipOut.putNextEntry(ZipEntry(file.name))
                            file.inputStream().use { it.copyTo(zipOut) }
                        }
                    }
                    // putNextEntry closes the previous entry by itself, so this call only needs to
                    // close the last entry opened for this file (none for an empty subdirectory).
                    zipOut.closeEntry()
                }
                zipOut.close()
            }
            return zip
        }
    }
}

/**
 * Extension method to zip a single file
 *
 * @param destinationDir the directory for the zip file to be created
 *
 * @return A [File] object representing the zipped file.
 */
@Throws(IOException::class) fun File.zip(destinationDir: File): File?{
    return with (this) {
        when {
            // A directory is never zipped here and yields null.
            isDirectory -> null
            else -> {
                destinationDir.mkdirs()
                // The archive drops the extension, so "log.txt" becomes "log.zip" and replaces any
                // existing file of that name. The entry inside keeps the full name "log.txt".
                val zip = File(destinationDir, "$nameWithoutExtension.zip")
                ZipOutputStream(FileOutputStream(zip)).use { zipOut ->
                    zipOut.putNextEntry(ZipEntry(name))
                    inputStream().use { it.copyTo(zipOut) }
                    zipOut.closeEntry()
                    zipOut.close()
                }
                zip
            }
        }
    }
}
