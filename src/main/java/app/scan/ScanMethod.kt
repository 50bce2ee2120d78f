package app.scan

/** How a timetable photo is read: by the backend's Gemini parser or by the on-device OCR. */
enum class ScanMethod {
    GEMINI,
    LOCAL,
}
