/*
 * Exposes one static w built from SharedHolderDefault.INSTANCE when the class initializes.
 */
package app.shared;

import s1.w;

public abstract class SharedHolder {

    public static final w lock = new w(SharedHolderDefault.INSTANCE);

}
