/*
 * Provides small, parameterless Compose pieces: a save notice saying the exam stays on this
 * Android device only, a save-failure text, plain icons and a small "Grupo" label. Colors come
 * from ColorTokens and sizes are fixed here, so callers cannot restyle them. GroupLabel and
 * SecondGroupLabel render the same thing, as do EditAction and SecondEditAction. Editing one of a
 * pair leaves its twin unchanged.
 */
package app.academic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens

object ScreenComposables {
    @Composable
    fun SaveNotice() {
        // The Row spaces the icon and text 12dp apart and centers them vertically against each
        // other.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription gives the icon no accessibility label, so screen readers
            // get only the Text next to it.
            Icon(
                imageVector = b0.p_2.b0(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ColorTokens.mutedColor,
            )
            Text(
                "El examen se guarda únicamente en este dispositivo Android.",
                color = ColorTokens.mutedColor,
                fontSize = 13.sp,
                lineHeight = 17.sp,
            )
        }
    }

    @Composable
    fun SaveFailure() {
        Text("No se pudo guardar")
    }

    @Composable
    fun EmptyIcon() {
        // No tint is given, so Icon uses its default tint, LocalContentColor. A null description
        // leaves it unlabelled.
        Icon(
            imageVector = a7.i0_2.o(),
            contentDescription = null,
        )
    }

    @Composable
    fun GroupLabel() {
        Text(
            "Grupo",
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 3.dp),
            color = ColorTokens.secondaryColor,
            fontSize = 11.sp,
            fontWeight = r3.k_2.f,
            lineHeight = 14.sp,
        )
    }

    @Composable
    fun EditAction() {
        // Unlike the other icons here, this one has a contentDescription ("Editar"), so
        // accessibility services announce it.
        Icon(
            imageVector = b0.p_2.Z(),
            contentDescription = "Editar",
            tint = ColorTokens.secondaryColor,
        )
    }

    @Composable
    fun SecondGroupLabel() {
        Text(
            "Grupo",
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 3.dp),
            color = ColorTokens.secondaryColor,
            fontSize = 11.sp,
            fontWeight = r3.k_2.f,
            lineHeight = 14.sp,
        )
    }

    @Composable
    fun SecondEditAction() {
        Icon(
            imageVector = b0.p_2.Z(),
            contentDescription = "Editar",
            tint = ColorTokens.secondaryColor,
        )
    }
}
