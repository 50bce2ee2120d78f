// Bridge: material3 OutlinedTextField (lowered form), under a readable name; same parameters as p1.g4_2.a.
package material;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    /**
     * Forwards all nineteen arguments to p1.g4_2.a in order. That method never passes unused1 or
     * unused2 on, builds the field with read-only off, no icons and no error state, and sends 0 as
     * the library's third changed word.
     */
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Object unused1, KeyboardOptions keyboardOptions, Object unused2, boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        p1.g4_2.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, unused1, keyboardOptions, unused2, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, defaults);
    }
}
