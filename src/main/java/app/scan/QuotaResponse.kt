/*
 * Serializable reply holding a success flag and an optional quota, which defaults to null.
 */
package app.scan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.belmelix.data.scan.QuotaResponse")
data class QuotaResponse(val ok: Boolean, val quota: GeminiQuota? = null)
