/*
 * Value object around one token string, whose equality, hash code and text form all depend only on
 * that string.
 */
package db;

import com.google.android.gms.common.internal.f0_2;

import i1.p_2;

import java.util.Arrays;

public final class AuthToken {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken authToken = (AuthToken) obj;
        return f0_2.j(this.token, authToken.token);
    }

    @Override
    public final int hashCode() {
        // For a one-element array this equals 31 plus the token's hash, or 31 when token is null.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        p_2 helper = new p_2(this);
        helper.d(this.token, "token");
        return helper.toString();
    }
}
