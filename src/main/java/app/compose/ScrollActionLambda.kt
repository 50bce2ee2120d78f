/*
 * Placement callbacks for a layout, with the kind chosen at construction deciding how the captured
 * state is placed in the given PlacementScope. Kinds 0, 1, 3, 4 and 6 to 8 use place at offset
 * zero and kind 5 uses placeRelative. Kinds 9 to 11 and any other value use placeWithLayer. Kind 2
 * does not place; it prepares the scope and scrolls the state to an offset that depends on layout
 * direction.
 */
package app.compose

import compose.geometry.OffsetPacking
import compose.layout.PlacementScope
import compose.layout.ScrollState
import compose.unit.LayoutDirection
import compose.unit.Offset

class ScrollActionLambda(
    val kind: Int,
    val state: ScrollState,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                val scope = p1 as PlacementScope
                scope.place(state, 0, 0)
                Unit
            }

            1 -> {
                val scope = p1 as PlacementScope
                scope.place(state, 0, 0)
                Unit
            }

            2 -> {
                val scope = p1 as PlacementScope
                // Mirroring applies only when the direction is not Ltr and the width is nonzero.
                // Ltr or zero width falls through to scrolling to offset 0L.
                if (scope.layoutDirection != LayoutDirection.Ltr && scope.width != 0) {
                    // Mirror the horizontal position for right-to-left layouts.
                    val mirroredX = scope.width - state.viewportSize
                    // offsetY is always 0, so the packed x equals mirroredX. For example, width
                    // 400 and viewportSize 300 pack x = 100, y = 0.
                    val offsetY = 0L.toInt()
                    val offset = OffsetPacking.pack(mirroredX - offsetY, offsetY)
                    // In both branches prepareToPlace runs before scrollTo.
                    scope.prepareToPlace(state)
                    state.scrollTo(Offset.of(offset, state.density), 0.0f, null)
                } else {
                    scope.prepareToPlace(state)
                    state.scrollTo(Offset.of(0L, state.density), 0.0f, null)
                }
                Unit
            }

            3 -> {
                val scope = p1 as PlacementScope
                scope.place(state, 0, 0)
                Unit
            }

            4 -> {
                val scope = p1 as PlacementScope
                scope.place(state, 0, 0)
                Unit
            }

            5 -> {
                val scope = p1 as PlacementScope
                // Kind 5 is the only branch that uses placeRelative.
                scope.placeRelative(state, 0, 0)
                Unit
            }

            6 -> {
                val scope = p1 as PlacementScope
                scope.place(state, 0, 0)
                Unit
            }

            7 -> {
                val scope = p1 as PlacementScope
                scope.place(state, 0, 0)
                Unit
            }

            8 -> {
                val scope = p1 as PlacementScope
                scope.place(state, 0, 0)
                Unit
            }

            9 -> {
                val scope = p1 as PlacementScope
                // Kinds 9, 10 and 11 and the else branch all place with a layer at offset zero.
                scope.placeWithLayer(state, 0, 0)
                Unit
            }

            10 -> {
                val scope = p1 as PlacementScope
                scope.placeWithLayer(state, 0, 0)
                Unit
            }

            11 -> {
                val scope = p1 as PlacementScope
                scope.placeWithLayer(state, 0, 0)
                Unit
            }

            else -> {
                val scope = p1 as PlacementScope
                scope.placeWithLayer(state, 0, 0)
                Unit
            }
        }
}
