// Stand-in for CameraX's androidx.camera.core.ImageAnalysis (CameraX is not served): while bound
// to the running stand-in camera, hands the picture of CameraStandIn to the analyzer, on the
// analyzer's executor, as one upright frame at a time (keep-only-latest: the next frame comes
// only after the last one is closed). Frames have the picture's own size, so the resolution
// settings are taken and not used.
package androidx.camera.core

import android.media.Image
import android.util.Size
import androidx.camera.core.resolutionselector.ResolutionSelector
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class ImageAnalysis private constructor() : UseCase() {

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        fun setTargetResolution(resolution: Size) = this
        fun setResolutionSelector(resolutionSelector: ResolutionSelector) = this
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis()
    }

    @Volatile
    private var analyzer: Pair<Executor, Analyzer>? = null

    @Volatile
    private var frameOpen = false

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
    }

    /** Called by the stand-in's frame clock (ProcessCameraProvider). */
    internal fun nextFrame() {
        val (executor, analyzer) = analyzer ?: return
        if (frameOpen || camera?.running != true) return
        val frame = CameraStandIn.frame() ?: return
        frameOpen = true
        val proxy = object : ImageProxy {
            private var closed = false
            override val imageInfo = object : ImageInfo {
                // Always 0 in this stub, since frames are upright, whereas CameraX reports the
                // rotation needed to turn the frame upright.
                override val rotationDegrees = 0
            }
            override val image: Image = frame

            override fun close() = synchronized(this) {
                if (!closed) frameOpen = false
                closed = true
            }
        }
        try {
            executor.execute { analyzer.analyze(proxy) }
        } catch (e: RejectedExecutionException) {
            // The analyzer's executor was shut down: no more frames for it.
            this.analyzer = null
        }
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}
