// Bridge: the font weights that the lowered forms read by name.
package app.font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val heading: FontWeight = FontWeight.SemiBold
    // A form's field label, as the lowered labels ("Nombre", "Profesor", "Día") give it.
    @JvmField val labelWeight: FontWeight = FontWeight.ExtraBold
}
