/*
 * Builds state setters. invoke writes its argument into targetState and then adjusts
 * secondaryState in a way fixed by kind, most often clearing it. The expected type of the argument
 * also depends on kind, and a mismatch throws ClassCastException.
 */
package app.academic

import androidx.compose.runtime.MutableState
import com.belmelix.model.ClassOccurrence
import com.belmelix.model.ScheduleClass
import java.time.LocalDateTime
import app.main.AppScreens

class ScheduleStateUpdater(
    val targetState: MutableState<Any?>,
    val secondaryState: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {
public override fun invoke(p0: Any?) {
    when (this.kind) {
        0 -> { p0 as String?
    this.targetState.value = p0
    // Kind 0 is the only one that accepts a null string.
    this.secondaryState.value = null }
1 -> { p0 as Boolean
this.targetState.value = p0
// When false is passed, secondaryState keeps whatever it already held.
if (p0)
    secondaryState.value = "Receso"
}
2 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }
3 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }
4 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }
5 -> { p0 as ScheduleClass
this.targetState.value = p0
// Kinds 5 and 15 set secondaryState to true instead of clearing it, and kind 9 sets it to false.
this.secondaryState.value = true }
6 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }

7 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }
8 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }
9 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = false }
10 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }
11 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }

12 -> { p0 as Boolean
    // When p0 is true, secondaryState must hold a LocalDateTime or the cast throws, and when p0 is
    // false, short-circuiting skips the cast. withHour(8) keeps the zero minute, so 00:00 becomes
    // 08:00 while 00:30 is left alone.
    this.targetState.value = p0
    // Si se activa y la hora sigue en 00:00, se pasa a las 08:00;
    // si ya tiene una hora distinta, se respeta.
    if (p0 && (secondaryState.value as LocalDateTime).hour == 0
        && (secondaryState.value as LocalDateTime).minute == 0)
        secondaryState.value = (secondaryState.value as LocalDateTime).withHour(8)
}
13 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }
14 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }
15 -> { p0 as ClassOccurrence
// Only the start of the occurrence is stored, not the occurrence itself.
this.targetState.value = p0.start
this.secondaryState.value = true }
16 -> { p0 as String
this.targetState.value = p0
this.secondaryState.value = null }
17 -> { p0 as Boolean
    this.targetState.value = p0
    // Si se activa y la hora sigue en 00:00, se pasa a las 08:00;
    // si ya tiene una hora distinta, se respeta.
    if (p0 && (secondaryState.value as LocalDateTime).hour == 0
        && (secondaryState.value as LocalDateTime).minute == 0)
        secondaryState.value = (secondaryState.value as LocalDateTime).withHour(8)
}
else -> { p0 as String
AppScreens.tabs
// Unknown kinds swap the roles, so targetState becomes false and the string goes into
// secondaryState.
this.targetState.value = false
secondaryState.value=p0 }
}
}
}
