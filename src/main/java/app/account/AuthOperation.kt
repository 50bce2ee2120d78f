// Bridge: com.google.firebase.auth.FirebaseUser, under an invented name.
package app.account

typealias AuthOperation = com.google.firebase.auth.FirebaseUser
