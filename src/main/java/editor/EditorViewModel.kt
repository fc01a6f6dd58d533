/*
 * Keeps the current editor mode in LiveData, starting at Default. setState changes it and
 * observers of getEditorLiveData react. The is...Type helpers let a binding test the mode, and
 * each returns false for null.
 */
package editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtevik.generator.barcodescanner.app2023.model.Editor

/**
 * Holds the decorate screen's mode (Default, Text, Qr or Logo); the editor binding shows the
 * panels of the current one.
 */
class EditorViewModel : ViewModel() {

    private val editorLiveData = MutableLiveData<Editor>(Editor.Default)

    /**
     * Builds a new State from the current value on every read. The Default fallback covers a null
     * value.
     */
    val state: State
        get() = State(editorLiveData.value ?: Editor.Default)

    fun getEditorLiveData(): LiveData<Editor> = editorLiveData

    fun setState(editor: Editor) {
        // setValue must run on the main thread; LiveData throws if it is called from any other
        // thread.
        editorLiveData.value = editor
    }

    fun isTextType(editor: Editor?) = editor == Editor.Text

    fun isLogoType(editor: Editor?) = editor == Editor.Logo

    fun isQrType(editor: Editor?) = editor == Editor.Qr

    fun isBarcodeType(editor: Editor?) = editor == Editor.Default

    class State(val editorType: Editor)
}
