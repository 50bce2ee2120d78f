// Bridge: Glance's provideContent (GlanceAppWidget.provideContent), under its obfuscated name T.
// provideContent hands the content to the receiver that provideGlance runs under, which it reads
// from the coroutine context; it does not use its GlanceAppWidget receiver (the shrinker dropped
// it from T's calls), so one fixed widget stands for it.
package app.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceComposable
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

suspend fun T(content: @Composable @GlanceComposable () -> Unit): Nothing = AnyWidget.provideContent(content)

private object AnyWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) = Unit
}
