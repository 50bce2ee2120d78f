/*
 * Pairs a scan method with the URI string it applies to.
 */
package app.main

import app.scan.ScanMethod

data class ScanRequest(
val method: ScanMethod,
val uri: String,
)
