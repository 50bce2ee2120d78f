// The token holders that callers name under package app.ui.common: the app's one set (package theme).
package app.ui.common

typealias AppColors = theme.AppColors
typealias AppShapes = theme.AppShapes

/** The semantics blocks of the quick actions and the rail items (LambdaDispatcher's ids 2 and 13). */
@Suppress("UNCHECKED_CAST")
fun SemanticsSetter(target: Any?, id: Int): androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit =
    app.data.dao.LambdaDispatcher(target, id) as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit
