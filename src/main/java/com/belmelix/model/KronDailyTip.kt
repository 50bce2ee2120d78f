package com.belmelix.model

/**
 * Internal: the model package creates and reads these tips.
 */
internal data class KronDailyTip(val title: String, val subtitle: String, val detail: String)
