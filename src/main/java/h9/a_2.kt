// Bridge: googleid's GetSignInWithGoogleOption, built for the server client id.
package h9

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

fun a_2(serverClientId: String): GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(serverClientId).build()
