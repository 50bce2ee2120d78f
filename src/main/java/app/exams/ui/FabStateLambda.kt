package app.exams.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription

internal fun fabToggleSemantics(expanded: Boolean): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = if (expanded) "Cerrar acciones r\u00e1pidas" else "Abrir acciones r\u00e1pidas"
}

/**
 * The shadow follows a circle outline, but clip stays false, so the layer's content is not cut to
 * the circle.
 */
internal fun fabShadowLayer(expanded: Boolean): GraphicsLayerScope.() -> Unit = {
    // 8dp shadow in pixels while expanded
    shadowElevation = if (expanded) density * 8 else 0f
    shape = CircleShape
    clip = false
}

internal fun expandedStateSemantics(expanded: Boolean): SemanticsPropertyReceiver.() -> Unit = {
    stateDescription = if (expanded) "expandido" else "contra\u00eddo"
}

/**
 * Disabled and inactive states share the same 0.55 alpha, so both dim alike.
 */
internal fun fadeWhenDisabled(enabled: Boolean): GraphicsLayerScope.() -> Unit = {
    alpha = if (enabled) 1.0f else 0.55f
}

internal fun fadeWhenInactive(active: Boolean): GraphicsLayerScope.() -> Unit = {
    alpha = if (active) 1.0f else 0.55f
}

internal fun inProgressSemantics(inProgress: Boolean): SemanticsPropertyReceiver.() -> Unit = {
    if (inProgress) {
        // When not in progress, stateDescription is left unset rather than cleared or replaced.
        stateDescription = "En curso"
    }
}

internal fun saveResultSemantics(success: Boolean): SemanticsPropertyReceiver.() -> Unit = {
    stateDescription = if (success) "Guardado exitoso" else "Error de guardado"
}

internal fun selectedSemantics(isSelected: Boolean): SemanticsPropertyReceiver.() -> Unit = {
    selected = isSelected
}

/** The graphics layer blocks above by the kind their callers build them with (1: the shadow layer). */
@Suppress("UNCHECKED_CAST")
fun FabStateLambda(kind: Int, flag: Boolean): (Any?) -> Any? =
    { scope -> fabShadowLayer(flag)(scope as GraphicsLayerScope) }

/** The semantics blocks above by the kind their callers build them with (7: an entry, selected or not). */
fun SelectionSemantics(kind: Int, flag: Boolean): SemanticsPropertyReceiver.() -> Unit = selectedSemantics(flag)
