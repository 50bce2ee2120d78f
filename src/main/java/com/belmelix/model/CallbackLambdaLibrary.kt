package com.belmelix.model

import d0.j_2
import zd.d_2

/**
 * CallbackLambda's last branch, moved out of it: kotlinx.coroutines' HandlerContext removing its
 * scheduled runnable (invokeOnTimeout's disposal). The library's own class runs.
 */
internal fun callbackLambdaLibraryKind(first: Any?, second: Any?): Any? = run {
                // This branch serves every kind not listed above, including negative values.
                val handlerContext = this.first as d_2
                val task = this.second as j_2
                handlerContext.c.removeCallbacks(task)
                Unit
            }

