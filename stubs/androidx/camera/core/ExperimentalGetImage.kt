// Stand-in for CameraX's androidx.camera.core.ExperimentalGetImage (CameraX is not served): the
// marker for reading ImageProxy.image; as in CameraX, only lint would check it.
package androidx.camera.core

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGetImage
