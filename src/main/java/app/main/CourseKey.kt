package app.main

/** A subject as the planner keys it: its name trimmed, lowercased, with single spaces. */
typealias CourseKey = String
