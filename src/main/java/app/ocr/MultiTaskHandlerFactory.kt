package app.ocr

import androidx.lifecycle.e1_2
import androidx.lifecycle.g1_2
import app.main.n0_2

// The view-model factory part of MultiTaskHandler (kind 12): it joins the class once the view model builds.
class MultiTaskHandler : g1_2 {
    constructor(container: mc.k_2) {
        this.kind = 12
        this.value = container
    }

    override fun d(modelClass: Class<*>): e1_2 {
        val container = value as mc.k_2
        // modelClass is not used, so every requested class gets an n0_2 built from the container.
        return n0_2(
            container.d,
            container.e,
            container.f,
            container.g,
            container.h,
            container.c,
            container.i,
            container.j,
            container.k,
            container.a,
            container.l
        )
    }
}
