package app.main

import app.scan.GeminiQuota
import app.schedule.ui2.ScheduleLayoutMode
import app.schedule.ui2.ScheduleSelectionState
import com.belmelix.model.Schedule

/**
 * Only profile has a default; every other field must be passed explicitly.
 */
data class TransientState(val profile: UserProfile?=null, val busy: Boolean, val authBusy: Boolean, val authError: String?, val groupError: String?, val pendingImport: Schedule?, val scanStage: String?, val scanMethod: ScheduleLayoutMode?, val scanError: String?, val geminiQuota: GeminiQuota?, val geminiQuotaState: ScheduleSelectionState)
