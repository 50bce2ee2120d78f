/*
 * Draws one of several small schedule-related pieces of Compose UI, chosen by kind and shaded by
 * selected: icons, a status label, a menu row, and delete or toggle icons. invoke treats its first
 * argument as the Composer and its second as the changed-flags Int, and hands both to the content
 * lambda, which runs Content. Content dispatches on kind, and every branch checks whether it may
 * skip composition before it draws anything.
 */
package app.academic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.AppColors
import app.exams.ui.IconDimens
import app.exams.ui.ScheduleDimens
import app.exams.ui.TaskDimens

/**
 * Holds no state beyond kind and selected, so the same pair always yields the same drawing.
 */
class ScheduleActionContent(
    val kind: Int,
    val selected: Boolean
) : (Any?, Any?) -> Unit {
/**
 * The first argument is reused as the composer parameter, and the changed mask passed on is 0. A
 * caller that passes anything but a Composer first fails with a ClassCastException.
 */
public override fun invoke(p0: Any?, p1: Any?) {
    (content as ComposableLambda).invoke(p0, p1, p0 as Composer, 0)
}

/** The body, composed under the composer that the caller hands in. */
private val content: @Composable (Any?, Any?) -> Unit = { p0, p1 -> Content(p0, p1) }

@Composable
private fun Content(p0: Any?, p1: Any?) {
    when (this.kind) {
        0 -> { p0 as Composer
    // The low two bits of the changed Int decide skipping. For example, 2 and 3 gives 2, so the
    // branch is skipped only if the composer also reports skipping. The callers in this package
    // pass 0, and 0 and 3 gives 0, so those calls always draw.
    if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
    else
        Icon(
    imageVector  = if (selected) a.a_2.N() else y.c_2.Z(),
    contentDescription = null,
)
}
1 -> { p0 as Composer
if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
else
Text(
    text  = if (selected) "Horario detectado" else "✦  Horario guardado",
modifier = Modifier.padding(horizontal = 11.dp, vertical = 6.dp),
color= AppColors.accent,
fontSize  = 12.sp,
fontWeight = r3.k_2.Q
)
        }
        2 -> { p0 as Composer
        if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
        else
        Icon(
    imageVector  = if (selected) a.a_2.N() else y.c_2.Z(),
    contentDescription = null,
    modifier = Modifier.padding(12.dp),
)
        }
        3 -> { p0 as Composer
        if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
        else
        Icon(
    imageVector  = if (selected) a.a_2.N() else y.c_2.Z(),
    contentDescription = null,
    modifier = Modifier.size(IconDimens.small),
    tint = AppColors.accent,
)
        }
        // Kinds 6 and 9 draw the same delete icon, and selected switches only the tint between
        // AppColors.danger and AppColors.dangerMuted.
        6 -> { p0 as Composer
        if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
        else
        Icon(
    imageVector  = v2.c_2.B(),
    contentDescription = "Eliminar",
    tint= if (selected) AppColors.danger
    else          AppColors.dangerMuted,
)
        }

// Kind 4 lays out a leading icon, a label that takes the remaining width through weight(1f), and a
// trailing icon whose vector flips with selected.
4 -> { p0 as Composer
    if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
    else
Row(
    modifier = Modifier.padding(ScheduleDimens.optionsRowPadding),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = e2.b_2.U
) {
    Icon(
        imageVector = b0.p_2.d0(),
        contentDescription = null,
        modifier = Modifier.size(19.dp)
    )
    Text(
        "Más opciones",
        modifier = Modifier.weight(1f),
        fontSize = 14.sp,
        fontWeight = r3.k_2.f
    )
    Icon(
        imageVector = if (selected) jb.a0_2.t() else j7.e_2.s(),
        contentDescription = null
    )
}
        }
        // Kinds 5 and 8 share one toggle icon, where selected picks the vector, the spoken
        // description and the tint together, so the three stay in step.
        5 -> { p0 as Composer
        if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
        else
        Icon(
    imageVector = if (selected) a.a_2.N() else jb.a0_2.u(),
    contentDescription = if (selected) "Marcar pendiente" else "Marcar terminada",
    modifier = Modifier.size(TaskDimens.toggleIconSize),
    tint = if (selected) AppColors.pending
    else AppColors.success,
)
        }

7 -> { p0 as Composer
    if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
    else
Icon(
    imageVector = b7.y_2.f0(),
    contentDescription = if (selected) "Agregar paso" else "Nuevo paso",
    tint = AppColors.success
)
}
8 -> { p0 as Composer
    if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
    else
Icon(
    imageVector = if (selected) a.a_2.N() else jb.a0_2.u(),
    contentDescription = if (selected) "Marcar pendiente" else "Marcar terminada",
    modifier = Modifier.size(TaskDimens.toggleIconSize),
    tint = if (selected) AppColors.pending
    else AppColors.success,
)
}
9 -> { p0 as Composer
if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
else
Icon(
    imageVector  = v2.c_2.B(),
    contentDescription = "Eliminar",
    tint= if (selected) AppColors.danger
else          AppColors.dangerMuted,
)

}
else -> { p0 as Composer
// Any kind without its own branch, such as 10 from the dropdown, draws the same untinted icon as
// kind 0.
if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
else
Icon(
    imageVector = if (selected) a.a_2.N() else y.c_2.Z(),
    contentDescription = null,
)
}
}
}
}
