// Bridge: play-services-basement's Objects.ToStringHelper (Objects.toStringHelper(instance).add(name, value)), under its obfuscated name.
package i1;

import com.google.android.gms.common.internal.Objects;

public final class p_2 {
    private final Objects.ToStringHelper helper;

    public p_2(Object instance) {
        helper = Objects.toStringHelper(instance);
    }

    /**
     * Adds value under name, with the argument order reversed from ToStringHelper.add, and returns
     * this so calls can be chained.
     */
    public p_2 d(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        // Returns the helper's text for the instance and every pair added so far.
        return helper.toString();
    }
}
