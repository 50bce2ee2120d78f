/*
 * Class loading compiles a digits-then-s pattern and resolves the UTF-8 charset.
 */
package app.config;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class ParsingDefaults {

    static {
        Pattern.compile("[0-9]+s");
        Charset.forName("UTF-8");
    }
}
