package app.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content of the onboarding primary button; page 3 shows the create-schedule action. */
fun primaryButton(variant: Int): @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = if (variant == 3) b7.y_2.f0() else Icons.Filled.ArrowForward,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
    )
    Spacer(Modifier.width(8.dp))
    Text(if (variant == 3) "Crear mi horario" else "Continuar", fontSize = 16.sp, fontWeight = r3.k_2.f)
}
