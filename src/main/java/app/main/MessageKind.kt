package app.main

/** How a message is shown: as a confirmation or as an error. */
enum class MessageKind {
    SUCCESS,
    ERROR,
}

typealias UiFeedbackKind = MessageKind
typealias FeedbackType = MessageKind
typealias ResultKind = MessageKind
