// Stand-in for CameraX's androidx.camera.core.resolutionselector.ResolutionSelector (CameraX is
// not served): the stand-in camera's frames have the picture's own size, so the strategy is
// taken and not used.
package androidx.camera.core.resolutionselector

class ResolutionSelector private constructor() {
    class Builder {
        fun setResolutionStrategy(resolutionStrategy: ResolutionStrategy) = this
        fun build() = ResolutionSelector()
    }
}
