/*
 * Holds reusable composable content lambdas for the onboarding buttons and the splash. Each
 * RowScope lambda fills a button row with an optional 19 dp icon, a 7 dp gap and a Spanish label.
 * splashContent runs showSplashScreen inside an AnimatedVisibility scope. Because they are values
 * rather than functions, a caller can pass them directly as the content slot of a button or of
 * AnimatedVisibility.
 */
package app.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens

val schedulesButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = y.c_2.Z(),
        contentDescription = null,
        modifier = Modifier.size(19.dp),
    )
    Spacer(Modifier.width(7.dp))
    Text(
        text = "Horarios",
        fontSize = 14.sp,
        fontWeight = r3.k_2.f,
    )
}

val groupButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = y8.g_2.l(),
        contentDescription = null,
        modifier = Modifier.size(19.dp),
    )
    Spacer(Modifier.width(7.dp))
    Text(
        text = "Grupo",
        fontSize = 14.sp,
        fontWeight = r3.k_2.f,
    )
}

/**
 * Skip has no icon and takes its color from ColorTokens.subtleText, while the icon buttons above
 * use the default content color.
 */
val skipButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Omitir",
        color = ColorTokens.subtleText,
        fontSize = 14.sp,
        fontWeight = r3.k_2.f,
    )
}

/**
 * Close, terms, privacy and continue show only a label, with the default size and weight.
 */
val closeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Cerrar",
    )
}

val splashContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    showSplashScreen()
}

val termsButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Términos",
    )
}

val privacyButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Privacidad",
    )
}

val continueButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Continuar",
    )
}
