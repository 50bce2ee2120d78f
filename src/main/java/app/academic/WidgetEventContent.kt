/*
 * Composable lambda for widget agenda content, with the branch chosen by i. Kind 0 checks the
 * changed flags and then either skips or shows AppHelpers.DayAgenda, built from a date, two lists,
 * a map and three callbacks taken from the slots. Any other kind lays out an event row. It first
 * draws a marker built from first, then passes WidgetEventDetails, built from the second to
 * seventh slots, through a2.d_2.c with the composer. scopeArg is never read.
 */
package app.academic

import androidx.compose.runtime.Composer
import app.core.AppHelpers
import app.common.WidgetEventDetails
import app.widget.ComposableSingletons
import com.belmelix.model.WidgetClassEvent
import java.time.LocalDate
import t5.d

/**
 * The slots are cast per kind when invoke runs, so a slot of the wrong type throws
 * ClassCastException there.
 */
class WidgetEventContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val i: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (i) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A changed value of 0 leaves DayAgenda to compare its own arguments.
                    AppHelpers.DayAgenda(
                        first as LocalDate,
                        second as List<*>,
                        third as List<*>,
                        fourth as Map<*, *>,
                        fifth as Function0<*>,
                        sixth as Function1<*, *>,
                        seventh as Function1<*, *>,
                        composer,
                        0
                    )
                }
                return Unit
            }
            else -> {
                // This branch never reads changedArg, so it has no skip path and composes its
                // children on every call.
                val composer = composerArg as Composer
                // Colour marker of the event
                j7.e_2.a(
                    y.c_2.S(pd.a_2.i(sb.b_2.v(sb.b_2.H(6)), first as f6.i), 3),
                    null,
                    ComposableSingletons.lambda,
                    composer,
                    384
                )
                v2.c_2.f(sb.b_2.H(12), composer, 0)
                // second must be a WidgetClassEvent and seventh a String; third to sixth share the
                // type f6.i that first is cast to for the marker.
                jb.a0_2.a(
                    sb.b_2.v(t5.k_2.a).d(a6.u_2(f6.d_2.a)),
                    1,
                    a2.d_2.c(
                        985871447,
                        WidgetEventDetails(
                            second as WidgetClassEvent,
                            third as f6.i,
                            fourth as f6.i,
                            fifth as f6.i,
                            sixth as f6.i,
                            seventh as String
                        ),
                        composer
                    ),
                    composer,
                    3072
                )
                return Unit
            }
        }
    }
}
