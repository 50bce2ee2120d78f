package app.exams.ui

/** A suggestion that [SuggestionBubble] shows, by its text. */
class Suggestion(val text: String)
