package com.belmelix.model

import d0.j_2
import zd.d_2

/**
 * The library branch merged into CallbackLambda (every kind not listed): kotlinx.coroutines'
 * HandlerContext removing its delayed resume when the waiting coroutine is cancelled; the
 * library's own lambda is the one that runs.
 */
internal fun CallbackLambda.libraryKind(first: Any?, second: Any?): Any? = run {
                // This branch serves every kind not listed above, including negative values.
                val handlerContext = this.first as d_2
                val task = this.second as j_2
                handlerContext.c.removeCallbacks(task)
                Unit
            }
