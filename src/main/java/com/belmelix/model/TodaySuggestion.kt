/*
 * Pairs a title and detail text with a TodaySuggestionDestination value.
 */
package com.belmelix.model

data class TodaySuggestion(
    val title: String,
    val detail: String,
    val destination: TodaySuggestionDestination,
)
