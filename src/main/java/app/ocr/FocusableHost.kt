package app.ocr

import android.app.Application
import app.main.AppContainer

/**
 * The application's deferred services: kind 7, the one the application asks for, builds the app's
 * container on first use.
 */
class FocusableHost(private val application: Application, private val kind: Int) : () -> Any {
    override fun invoke(): Any = AppContainer(application)
}
