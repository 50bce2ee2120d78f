// Bridge: DataStore's internal read states (State, ReadException, Data, UnInitialized, Final), which
// have no public counterpart: the shapes their app-side readers test for.
package h5

sealed class q0_2<out T>

/** A failed read; b is its error. */
class k0_2<T>(@JvmField val b: Throwable) : q0_2<T>()

/** A value read; b is the value. */
class c_2<T>(@JvmField val b: T) : q0_2<T>()

/** Nothing read yet. */
object i0_2 : q0_2<Nothing>()

/** The store is closed; b is why. */
class t0_2<T>(@JvmField val b: Throwable) : q0_2<T>()
