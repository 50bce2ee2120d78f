/*
 * Abstract holder of a value plus a mutable integer index.
 */
package app.serialization;

public abstract class IndexHolder {
    public abstract Object getValue();

    public abstract void setIndex(int index);

    public abstract int getIndex();

    /**
     * Adds one through the abstract getter and setter, so index 4 becomes 5.
     */
    public static void increment(IndexHolder ref) {
        ref.setIndex(ref.getIndex() + 1);
    }
}
