// Bridge: kotlin.jvm.functions' Function1 and Function2 under their obfuscated names (the interfaces beside this file are copies of FunctionN, left out of the build).
package app.functions

typealias c_2 = Function1<Any?, Any?>

typealias e_2 = Function2<Any?, Any?, Any?>
