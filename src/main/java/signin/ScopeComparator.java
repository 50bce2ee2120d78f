/*
 * Orders Scope objects by comparing their b members with compareTo; INSTANCE uses kind 0, and both
 * kinds run the same comparison.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator INSTANCE = new ScopeComparator(0);
    public final int kind;

    public ScopeComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) first;
                Scope otherScope = (Scope) second;
                // Throws ClassCastException for non-Scope elements; the sign of the result comes
                // straight from compareTo.
                return scope.b.compareTo(otherScope.b);
            }
            default: {
                Scope scope = (Scope) first;
                Scope otherScope = (Scope) second;
                return scope.b.compareTo(otherScope.b);
            }
        }
    }
}
