package app.academic.ui

/** The schedule menu's fixed contents. */
object ScheduleMenuSlots {
    /** The disabled entry of an empty menu: "Sin horarios guardados" (ComposeSlotContent's index 0). */
    @JvmField val emptyText = ComposeSlotContent(0)
}
