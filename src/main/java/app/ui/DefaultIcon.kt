// The dialogs' small gap (DialogButtonContent.SPACER_SMALL), called in its lowered form: a 16dp Spacer.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun DefaultIcon(modifier: Modifier?, composer: Composer, changed: Int) =
    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier ?: Modifier, 16), composer)
