package app.main

/** KronexUiState under the name the sync projection reads it by. */
typealias MainUiState = KronexUiState
