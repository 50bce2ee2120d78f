// Bridge: kotlin.jvm.functions.Function0..3 under the names the app's Kotlin files import (the interfaces beside this file are copies of them, left out of the build).
package app.functions

typealias NoArgCallback = Function0<Any?>

typealias OneArgCallback = Function1<Any?, Any?>

typealias TwoArgCallback = Function2<Any?, Any?, Any?>

typealias ThreeArgCallback = Function3<Any?, Any?, Any?, Any?>

typealias c_2 = Function1<Any?, Any?>

typealias e_2 = Function2<Any?, Any?, Any?>
