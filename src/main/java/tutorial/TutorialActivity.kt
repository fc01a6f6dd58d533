/*
 * Runs an onboarding pager: buildPages decides the page list, onCreate creates the adapter and
 * styles the back and next buttons, and the pager receives the adapter when the view model emits
 * event data or after a new avatar is saved. The avatar flow is onAvatarClick, then the permission
 * helper, then the GetContent gallery picker, then startCrop, then onActivityResult.
 * onActivityResult copies the cropped image on a background dispatcher, stores its path, and
 * returns to the main thread to reattach the adapter and show the last page. postAction lets the
 * base class defer an action until the name dialog is dismissed.
 */
package tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.jalmeria.ui.dialog.EditNameDialog
import app.resources2.Drawables
import databinding.ActivityTutorialBinding
import app.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.BackgroundTasks
import core.Account
import se.ImageSaver
import user.UserNameStore
import te.TutorialSetup
import tutorial.BaseTutorialActivity
import tutorial.BaseTutorialActivity.BannerType
import tutorial.BaseTutorialAdapter.TutorialType
import tutorial.DesignParams.TutParams
import we.TutorialViewModel
import analytics.Analytics

abstract class TutorialActivity : BaseTutorialActivity(), TutorialPagerAdapter.TutorialAdapterListener {

    private var adapter: TutorialPagerAdapter? = null
    private lateinit var imagePickerLauncher: ActivityResultLauncher<String>
    private var defaultImageRes: Int? = null
    private val viewModel by viewModels<TutorialViewModel>()
    private val binding: ActivityTutorialBinding
        get() = viewBinding as ActivityTutorialBinding

    protected open fun getDefaultImageRes(): Int? = defaultImageRes

    protected open fun getEmptyPagePosition() = 1
    protected open fun getBackgroundColorRes() = android.R.color.white

    override fun inflateBinding() = ActivityTutorialBinding.inflate(layoutInflater)

    override fun getRootInsideView(): View = binding.rootInside
    override fun getBottomBannerView(): LinearLayout = binding.bottomBanner
    override fun getBannerType() = BannerType.O
    override fun getOptionalView(): View? = null
    override fun getNativeLargeView(): LinearLayout = binding.nativeLarge
    override fun getNextButton(): TextView = binding.btnNext
    override fun getPager(): ViewPager = binding.pager

    /**
     * If onCreate has already built an adapter, that same instance is returned. Otherwise a new
     * one is built with the same arguments, and Drawables.ocean_generic_image is used when
     * getDefaultImageRes returns null.
     */
    override fun createAdapter(context: Context, list: List<TutParams>): TutorialPagerAdapter =
        adapter ?: TutorialPagerAdapter(
            context,
            list,
            themeColor,
            this,
            getDefaultImageRes() ?: Drawables.ocean_generic_image
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate so the launcher exists before the activity starts. A
        // null uri, as from a cancelled pick, reaches startCrop and is ignored there.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            startCrop(uri)
        }
        UserNameStore.init(this)
        TutorialSetup.start(this)

        binding.imageBack.setOnClickListener {
            goToPreviousPage(it)
        }

        adapter = TutorialPagerAdapter(
            binding.root.context,
            tutParams,
            themeColor,
            this,
            getDefaultImageRes() ?: Drawables.ocean_generic_image
        )

        val finishBackground = buildButtonDrawable(false, Drawables.o_btn_colorful_border)
        binding.btnNext.background = finishBackground

        binding.btnNext.setTextColor(ContextCompat.getColor(this, themeColor))

        // Event data is only observed when the page list holds at least one EVENTS page.
        val eventsPage: TutParams? = tutParams.firstOrNull { it.type == TutorialType.EVENTS }

        viewModel.load()
        if (eventsPage != null) {
            // The observer is bound to this activity's lifecycle. Each emission sets the adapter
            // on the pager again and then pushes the new event data into it.
            viewModel.eventModel.observe(this) {
                binding.pager.adapter = adapter
                adapter?.updateEvent(it)
            }
        }

        binding.rootInside.setBackgroundColor(ContextCompat.getColor(this, getBackgroundColorRes()))
    }

    override fun setBackButtonVisible(position: Int) {
        // The back arrow is hidden on the first page, so goToPreviousPage is not offered at
        // position 0.
        binding.imageBack.visibility = if (position != 0) View.VISIBLE else View.GONE
    }

    override fun buildPages(): List<TutParams> {
        val skipDefaultPages = Account.get(this).getBoolean("skip_default_pages")
        // The cast means initialPages itself is modified in place rather than copied.
        val result = initialPages as ArrayList<TutParams>

        // The EVENTS and PROFILE pages are appended when the list is empty or when the
        // skip_default_pages flag is false.
        if (result.isNullOrEmpty() || !skipDefaultPages) {
            result.add(TutParams(type = TutorialType.EVENTS))
            result.add(TutParams(type = TutorialType.PROFILE))
        }

        val storedPosition = Account.get(this).getInt("tutor_empty_page_position")
        // The last page is relocated only when there are more than two pages. For example, with
        // [A, B, EVENTS, PROFILE], a stored value of 0 and a default of 1, PROFILE is removed from
        // index 3 and inserted at index 0.
        if (result.size > 2) {
            // Move the last page to the configured (1-based) position
            val lastPosition = result.indexOf(result.last())
            val finalPosition = if (storedPosition == 0) getEmptyPagePosition() else storedPosition
            // A position past the end is clamped to size - 1. With four pages and a stored value
            // of 9, the page is inserted at index 2 of the three that remain, which makes it
            // second to last.
            val finalElementPosition = if (finalPosition > result.size) result.size - 1 else finalPosition
            val lastPage = result.removeAt(lastPosition)
            result.add(finalElementPosition - 1, lastPage)
        }
        return result
    }

    override fun postAction(runnable: Runnable) {
        showEditNameDialog(runnable)
    }

    override fun onAvatarClick() {
        BackgroundTasks.runWithPermission(this, { openGallery() }, "image")
        Analytics.get(AppContext.instance).logEvent("tutorial_user_gallery_click", null)
    }

    private fun goToPreviousPage(v: View) {
        binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
    }

    private fun openGallery() {
        imagePickerLauncher.launch("image/*")
    }

    private fun showEditNameDialog(runnable: Runnable) {
        EditNameDialog.show(
            this,
            themeColor,
            object : EditNameDialog.OnDialogListener {
                override fun onDismiss() {
                    runnable.run()
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The crop screen reports back through this legacy callback under its own request code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // Copying the file and saving it run on the Default dispatcher, which keeps file
                // I/O off the main thread.
                CoroutineScope(Dispatchers.Default).launch {
                    val resultUri: Uri = result.uri
                    val copy = ImageSaver.copy(resultUri, this@TutorialActivity)
                    val path = ImageSaver.toPath(copy)

                    // When no path is resolved, nothing is saved or logged, but the pager is still
                    // reset below.
                    if (path != null) {
                        UserNameStore.saveImage(path)
                        Analytics.get(AppContext.instance).logEvent("tutorial_user_changed_profile_img", null)
                    }

                    // The pager is a view, so it is updated on the Main dispatcher. Reattaching
                    // the adapter rebuilds the pages so they reflect the new image, and then the
                    // pager jumps to the final page.
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.pager.adapter = adapter

                        binding.pager.setCurrentItem(adapter!!.count - 1)
                    }
                }
            }
        }
    }

    private fun startCrop(uri: Uri?) {
        uri?.let {
            // The crop is fixed to a 1:1 ratio with an oval shape, and the result is delivered to
            // onActivityResult.
            CropImage.activity(uri)
                .setAspectRatio(1, 1)
                .setCropShape(CropImageView.CropShape.OVAL)
                .start(this)
        }
    }
}
