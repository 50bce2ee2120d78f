package com.belmelix.model

/** Click actions by kind; kind 5 is the click of a disabled entry, which does nothing. */
class ModelAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
