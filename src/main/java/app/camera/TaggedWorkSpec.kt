/*
 * Holds a tag together with a work spec ID, both read-only.
 */
package app.camera

internal class TaggedWorkSpec(
    val tag: String,
    val workSpecId: String,
)
