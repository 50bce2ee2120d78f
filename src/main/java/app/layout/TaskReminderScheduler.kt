package app.layout

/** The backend services of the Gemini import under the name the view model takes them by. */
typealias TaskReminderScheduler = app.camera.ScheduleServices
