package app.forms

/** A form field's change: stores the typed text in its state (DeadlineInputCallback's kinds 24 and 25). */
typealias TextStateChange = app.academic.ui.DeadlineInputCallback
