/*
 * Draws one of three pieces of shared-schedule UI, chosen by which constructor built the instance:
 * a card row with a load chip, a banner offering to load the schedule with a full-width button, or
 * a pair of segmented buttons bound to a boolean state. Each constructor fixes `kind` and stores
 * its argument in the untyped `data` field, which `invoke` casts back according to `kind`. The
 * `p1` argument is used only in the segmented branch, where it must be the segmented row scope.
 * `onClick` and `enabled` are passed straight to the clickable element of each branch.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmelix.model.SharedSchedule
import app.exams.ui.ColorTokens
import app.exams.ui.TimetableSizes
import app.schedule.ui.SegmentLambdas
import app.schedule.ui.StateActions
import app.schedule.ui.StateClickActions
import p1.d5_2

class ScheduleCardContent2 : @Composable (Any) -> Unit {
  // Which content this instance draws: 0 = schedule card row, 1 = load banner, 2 = segmented toggle.
  @JvmField val kind: Int
  /**
   * Holds a `SharedSchedule` for kinds 0 and 1 and a `MutableState<Boolean>` for kind 2; the casts
   * in `invoke` depend on this pairing, so a mismatched value throws when drawn.
   */
  @JvmField val data: Any
  @JvmField val enabled: Boolean
  @JvmField val onClick: () -> Unit

  /**
   * Kinds 0 and 1 take the same three types in a different order, so the argument order at the
   * call site alone decides whether the card row or the banner is drawn.
   */
  constructor(data: SharedSchedule, enabled: Boolean, onClick: () -> Unit) {
    this.kind = 0
    this.data = data
    this.enabled = enabled
    this.onClick = onClick
  }

  constructor(onClick: () -> Unit, enabled: Boolean, data: SharedSchedule) {
    this.kind = 1
    this.onClick = onClick
    this.enabled = enabled
    this.data = data
  }

  /**
   * The only constructor that accepts a state instead of a schedule, so it is the only way to
   * reach the segmented branch.
   */
  constructor(enabled: Boolean, data: MutableState<Boolean>, onClick: () -> Unit) {
    this.kind = 2
    this.enabled = enabled
    this.data = data
    this.onClick = onClick
  }

  @Composable
  override operator fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        val schedule = data as SharedSchedule

        Row(
          modifier          = Modifier.fillMaxWidth().padding(TimetableSizes.cardPadding),
          verticalAlignment = e2.b_2.U,
        ) {
          Surface(
            modifier     = Modifier.size(TimetableSizes.iconSize),
            shape        = TimetableSizes.iconShape,
            color        = ColorTokens.primaryContainer,
            contentColor = ColorTokens.onPrimaryContainer,
            content      = ScheduleCardLambdas.iconContent,
          )
          Spacer(Modifier.width(TimetableSizes.iconSpacing))
          // `weight(1f)` gives the text column whatever width the icon and chip leave, so long
          // names are cut with an ellipsis instead of pushing the chip out of the row.
          Column(
            modifier            = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = e2.b_2.W,
          ) {
            Text(
              text       = schedule.name,
              color      = ColorTokens.primary,
              fontSize   = TimetableSizes.titleFontSize,
              fontWeight = r3.k_2.f,
              lineHeight = TimetableSizes.titleLineHeight,
              overflow   = TextOverflow.Ellipsis,
              maxLines   = 1,
            )

            // Entries flagged `isBreak` are not counted. For example, six entries of which two are
            // breaks show "4 clases".
            val classCount = schedule.classes.count { !it.isBreak }
            Text(
              text       = "De ${schedule.ownerName} · $classCount clases",
              color      = ColorTokens.textSecondary,
              fontSize   = TimetableSizes.subtitleFontSize,
              fontWeight = r3.k_2.e,
              lineHeight = TimetableSizes.subtitleLineHeight,
              overflow   = TextOverflow.Ellipsis,
              maxLines   = 1,
            )
          }

          // The chip receives the same `enabled` and `onClick` as the instance, and its label
          // combines the schedule name with the owner name.
          ActionChip(
            icon    = a.a_2.O(),
            label   = "Cargar ${schedule.name} de ${schedule.ownerName}",
            color   = ColorTokens.primaryLight,
            bgColor = ColorTokens.primary,
            enabled = enabled,
            onClick = onClick,
          )
        }
        return
      }
      1 -> {
        val schedule = data as SharedSchedule
        // The banner stacks a header row above the button with 14 dp between them, and both fill
        // the padded width.
        Column(
          modifier            = Modifier.fillMaxWidth().padding(TimetableSizes.bannerPadding),
          verticalArrangement = Arrangement.spacedBy(14.dp),
          horizontalAlignment = e2.b_2.W,
        ) {
          Row(verticalAlignment = e2.b_2.U) {
            Surface(
              modifier     = Modifier.size(48.dp),
              shape        = RoundedCornerShape(14.dp),
              color        = ColorTokens.primaryContainer,
              contentColor = ColorTokens.onPrimaryContainer,
              content      = ScheduleCardLambdas.bannerIconContent,
            )
            Spacer(Modifier.width(12.dp))
            Column(
              modifier            = Modifier.weight(1f),
              verticalArrangement = Arrangement.spacedBy(4.dp),
              horizontalAlignment = e2.b_2.W,
            ) {
              Text(
                text       = "Puedes cargar horario de ${schedule.ownerName}",
                color      = ColorTokens.primary,
                fontSize   = 17.sp,
                fontWeight = r3.k_2.f,
                lineHeight = 21.sp,
                overflow   = TextOverflow.Ellipsis,
                maxLines   = 2,
              )
              Text(
                text       = schedule.name,
                color      = ColorTokens.textSecondary,
                fontSize   = 13.sp,
                fontWeight = r3.k_2.e,
                lineHeight = 17.sp,
                overflow   = TextOverflow.Ellipsis,
                maxLines   = 1,
              )
            }
          }
          // The button takes `enabled` as given, so in the banner the click fires only while the
          // flag is true.
          Button(
            onClick        = onClick,
            modifier       = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            enabled        = enabled,
            shape          = TimetableSizes.buttonShape,
            colors         = ButtonDefaults.buttonColors(containerColor = ColorTokens.primary),
            contentPadding = PaddingValues(vertical = TimetableSizes.buttonVerticalPadding),
            content        = ScheduleCardLambdas.loadButtonContent,
          )
        }
        return
      }
      else -> {
        // Every `kind` other than 0 and 1 lands here, and `p1` must be a
        // `SingleChoiceSegmentedButtonRowScope`, otherwise the cast throws.
        val scope = p1 as SingleChoiceSegmentedButtonRowScope
        @Suppress("UNCHECKED_CAST")
        val state = data as MutableState<Boolean>
        with(scope) {
          // Both buttons receive `!enabled`, so they are clickable only while the stored flag is
          // false, which is the reverse of the other two branches.
          SegmentedButton(
            selected = !y.c_2.B(state),
            onClick  = StateClickActions(onClick, state, 0),
            shape    = d5_2.a(0),
            modifier = Modifier.semantics(properties = StateActions(5, state)),
            enabled  = !enabled,
            colors   = y.c_2.C(),
            icon     = SegmentLambdas.firstIcon,
            label    = SegmentLambdas.firstLabel,
          )
          // The second button's selection is read directly from `state.value`, while the first
          // button's selection comes from a helper call on the state, negated.
          val selected = state.value
          SegmentedButton(
            selected = selected,
            onClick  = StateClickActions(onClick, state, 1),
            shape    = d5_2.a(1),
            modifier = Modifier.semantics(properties = StateActions(6, state)),
            enabled  = !enabled,
            colors   = y.c_2.C(),
            icon     = SegmentLambdas.secondIcon,
            label    = SegmentLambdas.secondLabel,
          )
        }
      }
    }
  }
}
