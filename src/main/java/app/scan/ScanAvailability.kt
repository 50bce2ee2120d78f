package app.scan

/** Whether the Gemini reading can be used now: being checked, available, out of quota, or unknown. */
enum class ScanAvailability {
    LOADING,
    AVAILABLE,
    EXHAUSTED,
    UNAVAILABLE,
}
