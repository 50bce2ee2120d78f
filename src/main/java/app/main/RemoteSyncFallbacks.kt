package app.main

import android.content.Context
import android.net.Uri
import app.background.ReadUriBytes
import app.ocr.MultiTaskHandler
import app.sync.AuthRepository
import com.belmelix.model.Schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withContext

// What the view model reads from the account repository and the on-device reader that they do not
// hold yet. Each gives way to the class's own member as soon as it has one (a member wins over an
// extension of the same name).

/** The account service's notices for the host: none until the account repository sends them. */
val AuthRepository.notices: Flow<UiFeedback> get() = emptyFlow()

/** The assistant's answer: none until the account service offers one. */
fun AuthRepository.askGemini(prompt: String): String? = null

/** Reads the timetable in the photo behind [uri] on the device. */
suspend fun MultiTaskHandler.importFromImage(context: Context, uri: String): Schedule =
    recognizeSchedule(withContext(Dispatchers.IO, ReadUriBytes(context, Uri.parse(uri), null, 1)))
