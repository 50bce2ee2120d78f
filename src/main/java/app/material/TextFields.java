// Bridge: material3 TextField (String), called in lowered form, under a readable name. It takes eight
// always-defaulted parameters less than the library (two of them kept as ignored slots) and no third
// $changed word, like p1.g4_2.a.
package app.material;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Object unused1, KeyboardOptions keyboardOptions, Object unused2, boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        TextFieldKt.TextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder, null, null, null, null, null, false, null, keyboardOptions, null, singleLine, maxLines, minLines, null, shape, colors, composer, changed, changed1, 0, defaults);
    }
}
