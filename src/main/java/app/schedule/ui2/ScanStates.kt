package app.schedule.ui2

// The scan method and the Gemini quota state of the UI state (app.scan) under the names the state
// and the import screens give them.
typealias ScheduleLayoutMode = app.scan.ScanMethod
typealias ScheduleSelectionState = app.scan.ScanAvailability
