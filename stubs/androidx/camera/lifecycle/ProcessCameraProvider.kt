// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served):
// binds use cases to the stand-in camera device (see androidx.camera.core.CameraStandIn) for a
// lifecycle owner, and runs the frame clock that feeds bound ImageAnalysis use cases about every
// 100 ms on a daemon thread. getInstance answers at once with the one provider of the process.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraStandIn
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {
    private val bound = CopyOnWriteArrayList<UseCase>()

    /**
     * Accepts an owner that is already DESTROYED in this stub, whereas CameraX throws
     * IllegalArgumentException for one.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        val camera = Camera(cameraSelector, lifecycleOwner)
        for (useCase in useCases) {
            // A use case that is already bound is simply moved to the new camera in this stub,
            // whereas CameraX throws when it is bound to a different lifecycle owner.
            bound.remove(useCase)
            useCase.bind(camera)
            bound.add(useCase)
        }
        clock.value
        return camera
    }

    fun unbindAll() {
        for (useCase in bound) useCase.unbind()
        bound.clear()
        CameraStandIn.torchOn = false
    }

    private fun tick() {
        bound.removeAll { it.camera?.owner?.lifecycle?.currentState == Lifecycle.State.DESTROYED }
        for (useCase in bound) {
            try {
                (useCase as? ImageAnalysis)?.nextFrame()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class Done<V>(private val value: V) : ListenableFuture<V> {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get() = value
        override fun get(timeout: Long, unit: TimeUnit) = value
    }

    companion object {
        private val instance = ProcessCameraProvider()

        private val clock = lazy {
            Executors.newSingleThreadScheduledExecutor { Thread(it, "camera-stand-in").apply { isDaemon = true } }
                .scheduleWithFixedDelay({ instance.tick() }, 100, 100, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Done(instance)
    }
}
