/*
 * Builds the pages of a tutorial pager and inflates one of three layouts per item type: a plain
 * image, title and description page, an events page with today's date and a year spinner, and a
 * profile page with avatar and name. The event data sits in a companion-object field shared by all
 * adapter instances. Both `updateEvent` and inflating the events page call `setupSpinner`, which
 * only fills the spinner once the binding and the event both exist, so either call order works.
 * The events and profile bindings are kept in nullable fields whose non-null getters throw if read
 * before inflation.
 */
package tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.jalmeria.model.HistoricEventModel
import app.res.ColorRes as Colors
import app.resources2.Drawables
import res.R.layout as Layouts
import zaltetor.util.Logger
import zaltetor.util.StyleUtils
import databinding.DefaultBinding
import databinding.EventsBinding
import databinding.ProfileBinding
import analytics.Analytics
import app.AppContext
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import tutorial.DesignParams.TutParams as TutorialItem
import tutorial.BaseTutorialAdapter as TutorialAdapter
import tutorial.BaseTutorialAdapter.TutorialType as Type
import user.AvatarBitmaps
import user.UserNameStore
import java.util.Calendar
import java.util.Locale
import java.util.Random

class TutorialPagerAdapter(
    context: Context, private val tutorials: List<TutorialItem>,
    @ColorRes private val themeColor: Int, private val listener: TutorialAdapterListener, @DrawableRes private val imageRes: Int)
    : TutorialAdapter(context, tutorials)  {

    /**
     * Set when the EVENTS page is inflated; `destroyItem` does not clear it.
     */
    private var _eventsBinding:EventsBinding? = null
    /**
     * Throws NullPointerException if read before an EVENTS page has been inflated.
     */
    private val eventsBinding: EventsBinding get() = _eventsBinding!!

    private var _profileBinding: ProfileBinding? = null
    private val profileBinding: ProfileBinding get() = _profileBinding!!

    /**
     * Expects every page root to be a LinearLayout; any other root type throws ClassCastException
     * here.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as LinearLayout)
    }

    private fun setupSpinner(){
        if(_eventsBinding == null || currentEvent == null) return

        eventsBinding.rootSpinner.visibility = if(currentEvent == null) View.GONE else View.VISIBLE
        //loads the leading description and populate adapater list
        eventsBinding.description.text = currentEvent?.events?.firstOrNull()?.desc
        // Years are sorted as strings, so ordering is lexical: "900" comes after "1850". The
        // spinner's positions index this same sorted list.
        val yearEvents = currentEvent?.events.orEmpty().filter { it.year != null }.sortedBy { it.year }
        // The `!!` cannot fail because null years were filtered out, and `items` keeps the order
        // of `yearEvents`.
        val items = yearEvents.mapTo(ArrayList()) { it.year!! }
        eventsBinding.spinner.adapter = EventSpinnerAdapter(items, eventsBinding.root.context, Layouts.o_spinner_item)
        eventsBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The one-argument form reports the selection again on some hosts (Robolectric),
                // which would call this listener without end.
                eventsBinding.spinner.setSelection(position, false)
                // The position indexes `yearEvents` directly because `items` was built from it one
                // for one. With years ["1850", "900"], position 1 shows the description of the
                // "900" event.
                eventsBinding.description.text = yearEvents[position].desc
            }

        }
        // `Random().nextInt(0)` would throw IllegalArgumentException, so an empty list gets no
        // initial pick. With 3 items the pick is 0, 1 or 2.
        if (items.isNotEmpty()) {
            eventsBinding.spinner.setSelection( Random().nextInt(items.size))
        }
    }

    /**
     * Paints each row in the theme color and chooses black or white text by how light that color
     * is. The closed view also retints the arrow icon of the current events binding.
     */
    inner class EventSpinnerAdapter(list:MutableList<String>, context : Context, resource : Int) :
        ArrayAdapter<String>(context, resource, list) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val color = ContextCompat.getColor(view.context, themeColor)
            view.setBackgroundColor(color)
            if(view is AppCompatTextView){
                val colorRes = if(StyleUtils.isLightColor(color)) Colors.black else Colors.white
                view.setTextColor( ContextCompat.getColor(view.context, colorRes))

                // The arrow gets the same contrast color as the text, so it matches it on the
                // theme background.
                val iconDrawable = StyleUtils.tintDrawable(view.context, Drawables.o_arrow_down, colorRes)
                _eventsBinding?.arrowIcon?.setImageDrawable(iconDrawable)
            }

            return view
        }

        /**
         * Drop-down rows get the same background and text contrast but leave the arrow untouched.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            val color = ContextCompat.getColor(view.context, themeColor)
            view.setBackgroundColor(color)

            if(view is AppCompatTextView){
                val colorRes = if(StyleUtils.isLightColor(color)) Colors.black else Colors.white
                view.setTextColor( ContextCompat.getColor(view.context, colorRes))
            }

            return view
        }

    }

    /**
     * Logs only on ACTION_DOWN, so one tap is counted once and not again for each move or up
     * event.
     */
    private fun onEventTouch(view: View, ev: MotionEvent): Boolean {
        if(ev.action == MotionEvent.ACTION_DOWN) {
            Analytics.get(AppContext.instance).logEvent("tutorial_user_clicked_events", null);
            Logger.logDebug("user clicked to the events")
        }

        // not consumed, so the spinner still handles the touch
        return false
    }

    /**
     * The name refresh is handed to the listener, which decides when `updateName` runs. The
     * analytics event is logged at once.
     */
    private fun onEditNameClick(){
        listener.postAction{
            updateName()
        }
        Analytics.get(AppContext.instance).logEvent("tutorial_user_edit_name_click", null);
    }

    private fun updateName(){
        // Does nothing while no profile page has been inflated.
        _profileBinding?.nameText?.text = UserNameStore.getFirst()
    }

    private fun onProfileClick(){
        listener.onAvatarClick()
    }

    /**
     * Returns early, leaving the avatar view unchanged, when there is no binding, no stored avatar
     * file, or no bitmap for that path. Otherwise Glide shows the bitmap crop-circled, with the
     * placeholder on error.
     */
    private fun loadAvatar(){
        if(_profileBinding == null) return

        val path = UserNameStore.getLastAvatarFile()?: return
        val bitmap = AvatarBitmaps.getAvatarBitmap(path)?: return
        Glide.with(profileBinding.root.context)
            .load(bitmap)
            .placeholder(Drawables.ocean_user_placeholder)
            .error(Drawables.ocean_user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(CircleCrop())
            .into(profileBinding.avatar)
    }

    /**
     * Inflates the layout for the item's type, adds its root to the container and returns that
     * root as the page key used by `isViewFromObject` and `destroyItem`.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(container.context)
        val tutorial = tutorials[position]
        val context = container.context
        val color = ContextCompat.getColor(container.context, themeColor)
        UserNameStore.getFirst(context)

        //inflate binding based on type
        val root = when(tutorial.type()){
            Type.DEFAULT -> {
                val binding = DefaultBinding.inflate(inflater, container, false)

                //bind views with data if present
                tutorial.imageRes().takeIf { it != 0 }?.let {
                    Glide.with(context).load(it).into(binding.image)
                }

                tutorial.descRes().takeIf { it != 0 }?.let {
                    binding.txtDesc.text = context.getString(it)
                }

                tutorial.titleRes().takeIf { it != 0 }?.let {
                    binding.txtTitle.text = context.getString(it)
                }

                binding.txtDesc.isVisible = tutorial.descRes() != 0
                binding.txtTitle.isVisible = tutorial.titleRes() != 0
                binding.txtDesc.setTextColor(color)
                binding.txtTitle.setTextColor(color)
                binding.root
            }
            Type.EVENTS -> {
                // Replaces any earlier events binding, so later `setupSpinner` calls only reach
                // the most recent events page.
                _eventsBinding = EventsBinding.inflate(inflater, container, false)

                //Date and time
                val rightNow = Calendar.getInstance()
                // Uses the device calendar: the day number as plain digits and the full month name
                // in the default locale, for example "12" and "March".
                eventsBinding.dayText.text = rightNow.get(Calendar.DAY_OF_MONTH).toString()
                eventsBinding.monthText.text = rightNow.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())

                //spinner list & leading description
                setupSpinner()

                eventsBinding.accentBar.setBackgroundColor(color)
                eventsBinding.dayText.setTextColor(color)
                eventsBinding.monthText.setTextColor(color)
                eventsBinding.spinner.setBackgroundColor(color)
                eventsBinding.rootSpinner.setCardBackgroundColor(color)

                // Uses the constructor's `imageRes`, not the tutorial item, so every events page
                // shows the same image.
                Glide.with(context).load(imageRes).into(eventsBinding.eventImage)
                eventsBinding.spinner.setOnTouchListener(this::onEventTouch)
                eventsBinding.root
            }
            Type.PROFILE -> {
                // Replaces any earlier profile binding, so `updateName` and `loadAvatar` only
                // reach the most recent profile page.
                _profileBinding = ProfileBinding.inflate(inflater, container, false)

                //load the avatar image if present
                loadAvatar()

                //set text color
                _profileBinding?.titleText?.setTextColor(color)

                //load the name text
                _profileBinding?.nameText?.text = UserNameStore.getFirst()
                // Tapping the name does not edit it here; it only asks the listener to run
                // `updateName`.
                _profileBinding?.nameText?.setOnClickListener({onEditNameClick()})

                //tint drawables
                // Receives the color resource id, not the resolved color int used elsewhere.
                val addIcon = StyleUtils.tintDrawable(context, Drawables.o_ic_add, themeColor, true)
                val editIcon = StyleUtils.tintDrawable(context, Drawables.o_ic_edit, themeColor, true)

                //set it to text view
                _profileBinding?.nameText?.setCompoundDrawablesWithIntrinsicBounds(null,null, editIcon, null)
                _profileBinding?.addImage?.setImageDrawable(addIcon)

                //set avatar actions
                _profileBinding?.avatar?.setOnClickListener{onProfileClick()}
                // The non-null getter is valid here because the binding was assigned above.
                profileBinding.root
            }
        }

        // The root must be added to the container before it is returned, since the pager matches
        // pages through the returned object.
        container.addView(root)
        return root
    }

    /**
     * Stores the model in the shared companion field and then rebuilds the spinner. If no events
     * page exists yet, the spinner is filled later when that page is inflated.
     */
    fun updateEvent(model: HistoricEventModel) {
        currentEvent = model
        setupSpinner()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A plain equality check works because `instantiateItem` returns the page view itself as
        // its key.
        return view == obj
    }

    /**
     * `onAvatarClick` is called when the avatar is tapped, and `postAction` receives the name
     * refresh after the name is tapped.
     */
    interface TutorialAdapterListener {
        fun onAvatarClick()
        fun postAction(action: Runnable)
    }

    companion object {
        /**
         * A single event is held for every adapter in the process; `event` exposes it read-only.
         */
        private var currentEvent:HistoricEventModel? = null
        val event: HistoricEventModel?
            get() = currentEvent
    }
}
