package app.extras

/**
 * Extras editables, sembrados con una copia de las entradas de [initialExtras].
 */
class MutableExtras(initialExtras: Extras = EmptyExtras) : Extras() {

    init {
        // Takes a snapshot of the entries initialExtras holds at construction.
        map.putAll(initialExtras.map)
    }
}
