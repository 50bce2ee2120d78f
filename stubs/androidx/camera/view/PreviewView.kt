// Stand-in for CameraX's PreviewView: a plain view that offers the preview's surface provider.
package androidx.camera.view

import android.content.Context
import android.view.View
import androidx.camera.core.Preview

class PreviewView(context: Context) : View(context) {
    val surfaceProvider = object : Preview.SurfaceProvider {}
}
