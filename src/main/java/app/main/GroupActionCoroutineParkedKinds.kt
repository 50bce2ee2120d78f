package app.main

import app.sync.ScheduleSharingContinuation

/**
 * GroupActionCoroutine's default branch (Firebase Development's group name), moved out of its when
 * until ScheduleSharingContinuation builds; it goes back into GroupActionCoroutine's when then.
 */
internal suspend fun GroupActionCoroutine.parkedKinds(actionCode: Int, viewModel: PlannerViewModel, argument: String) {
        when (actionCode) {
            else -> {
                val remote = viewModel.remoteSync
                    ?: throw IllegalArgumentException("Firebase Development no está configurado.")
                val trimmed = argument.trim()
                // Length is checked after trimming, inclusive at both ends: "  ab " becomes "ab"
                // (2) and passes, while one character fails before any remote call.
                if (trimmed.length !in 2..60) {
                    throw IllegalArgumentException("Escribe un nombre de entre 2 y 60 caracteres.")
                }
                remote.execute(ScheduleSharingContinuation(remote, trimmed, null, 1))
            }
        }
}
