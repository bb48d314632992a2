/*
 * Groups a data file, a Gson instance and a Class<T> token for type T.
 */
package com.melmeto.telematics.model

import com.google.gson.Gson
import java.io.File

data class FileBasedReader<T>(
        val dataFile: File,
        val gson: Gson,
        val clazz: Class<T>
)
