// Stand-in for CameraX's Preview: it holds the surface provider that would show the camera's frames.
package androidx.camera.core

class Preview private constructor() : UseCase {
    var surfaceProvider: SurfaceProvider? = null
        private set

    interface SurfaceProvider

    class Builder {
        fun build() = Preview()
    }

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }
}

/** Stand-in for CameraX's CameraSelector: which lens the use cases are bound to. */
class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(1)
    }
}
