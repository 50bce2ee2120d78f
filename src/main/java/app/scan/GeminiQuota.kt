/*
 * Serializable quota snapshot: limit, used and remaining counts, plus the reset time and time zone
 * kept as text.
 */
package app.scan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.belmelix.data.scan.GeminiQuota")
data class GeminiQuota(
    val limit: Int,
    val used: Int,
    val remaining: Int,
    val resetAt: String,
    val timeZone: String,
)
