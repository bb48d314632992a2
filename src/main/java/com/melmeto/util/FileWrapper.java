/*
 * Instance wrapper around Guava Files.copy, copying every byte of src into dest.
 */
package com.melmeto.util;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

public class FileWrapper {

    public void copy(File src, File dest) throws IOException {
        Files.copy(src, dest);
    }
}
