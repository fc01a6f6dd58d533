// Stand-in for CameraX's androidx.camera.core.resolutionselector.ResolutionStrategy (CameraX is
// not served): only the strategy the code names.
package androidx.camera.core.resolutionselector

class ResolutionStrategy private constructor() {
    companion object {
        @JvmField
        val HIGHEST_AVAILABLE_STRATEGY = ResolutionStrategy()
    }
}
