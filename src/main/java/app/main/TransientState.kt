package app.main

import app.scan.GeminiQuota
import com.belmelix.model.UserProfile
import app.schedule.ui2.ScheduleLayoutMode
import app.schedule.ui2.ScheduleSelectionState
import com.belmelix.model.Schedule

/**
 * Every field starts at the state before anything runs: not busy, no error, no import, the Gemini
 * quota still loading.
 */
data class TransientState(val profile: UserProfile?=null, val busy: Boolean = false, val authBusy: Boolean = false, val authError: String? = null, val groupError: String? = null, val pendingImport: Schedule? = null, val scanStage: String? = null, val scanMethod: ScheduleLayoutMode? = null, val scanError: String? = null, val geminiQuota: GeminiQuota? = null, val geminiQuotaState: ScheduleSelectionState = ScheduleSelectionState.LOADING, val errorMessage: String? = null)
