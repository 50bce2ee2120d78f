/*
 * Request body for the parse call; @Required makes mimeType appear in the JSON even when it keeps
 * its default value.
 */
package app.scan

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.belmelix.data.scan.ParseRequest")
data class ParseRequest(
    val operationId: String,
    val imageBase64: String,
    @Required val mimeType: String = "image/jpeg",
)
