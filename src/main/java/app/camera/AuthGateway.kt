package app.camera

/** The backend services of the Gemini import (ScheduleServices) under the name the container builds them by. */
typealias AuthGateway = ScheduleServices
