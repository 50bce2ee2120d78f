package app.exams.ui

/** The editor fields (EditorUi) under the name the task and exam sections call them by. */
typealias ExamRepository = components.EditorUi
