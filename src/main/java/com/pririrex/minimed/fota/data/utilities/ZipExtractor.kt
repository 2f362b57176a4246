/*
 * Writes each zip entry below destinationDir in stream order. The use block closes the zip stream,
 * and with it the stream passed in, both on return and on a throw.
 */
package com.pririrex.minimed.fota.data.utilities

import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

/**
 * Unpacks a zip stream into a directory, keeping the folder layout of its entries. Files already
 * there with the same names are overwritten; other files stay.
 */
object ZipExtractor {

    fun extract(zipStream: InputStream, destinationDir: File) {
        ZipInputStream(zipStream).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(destinationDir, entry.name)
                // Path.startsWith compares whole name parts, so an entry named ../x throws, and so
                // does one that resolves into a sibling such as dest2 next to dest. Entries
                // written before it stay on disk.
                if (!target.canonicalFile.toPath().startsWith(destinationDir.canonicalFile.toPath())) {
                    throw SecurityException("Zip entry outside destination: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
