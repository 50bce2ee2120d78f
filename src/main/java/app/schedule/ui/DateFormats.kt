package app.schedule.ui

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A date as the cards show it, "18 de septiembre de 2026". */
fun formatDate(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("d 'de' MMMM 'de' yyyy", Locale("es")))
