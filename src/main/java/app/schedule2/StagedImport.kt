/*
 * Holds a staged file's relative path, optional name and MIME type, and size.
 */
package app.schedule2

data class StagedImport(
    val relativePath: String,
    val fileName: String?,
    val mimeType: String?,
    val sizeBytes: Long,
)
