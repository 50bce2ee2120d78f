package com.belmelix.model

/**
 * File-private: only code in this file can create or read these tips.
 */
private data class KronDailyTip(val title: String, val subtitle: String, val detail: String)
