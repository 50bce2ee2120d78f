// Bridges compose.internal.ComposableContent: ComposableLambda.
package compose.internal

/**
 * Kotlin callers can name ComposableLambda by this alias; it adds no behaviour.
 */
typealias ComposableContent = androidx.compose.runtime.internal.ComposableLambda
