// Bridge: kotlin.Unit's one value, under the name FormSectionContent imports.
package app.lang;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
