/*
 * Holds three TimedRequest constants named GET_CREDENTIAL, CREDENTIAL_REGISTRY and CLEAR_REGISTRY,
 * each built with 1L.
 */
package com.google.android.gms.internal.identity_credentials;

import l8.TimedRequest;

public final class zze {

    public static final TimedRequest zza = new TimedRequest("GET_CREDENTIAL", 1L);
    public static final TimedRequest zzb = new TimedRequest("CREDENTIAL_REGISTRY", 1L);
    public static final TimedRequest zzc = new TimedRequest("CLEAR_REGISTRY", 1L);

    /**
     * The array holds the same three objects as the fields, in that order.
     */
    public static final TimedRequest[] zzd = {zze.zza, zze.zzb, zze.zzc};
}
