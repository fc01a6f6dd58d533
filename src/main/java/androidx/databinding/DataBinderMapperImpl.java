/*
 * Maps a layout resource id to a new binding object built over a view the caller has already
 * inflated. The layouts come from three id sources: LayoutRes, app.content.LayoutIds and
 * resources.R.layout. getDataBinder compares the id with each constant in turn and passes the
 * caller's component and view to the constructor of the first matching binding. Nothing is cached,
 * so every call yields a fresh object, and an id it does not know falls through to null.
 */
package androidx.databinding;

import android.view.View;

import app.res.LayoutRes;
import app.ui.binding2.BarcodeItemBindingImpl;
import app.ui.binding2.BarcodeTextBindingImpl;
import app.ui.binding2.BarcodeTypeBinding;
import app.ui.binding2.CameraScanBindingImpl;
import app.ui.binding2.CloseContinueBinding;
import app.ui.binding2.ColorItemBindingImpl;
import app.ui.binding2.CountryCodeBindingImpl;
import app.ui.binding2.DatePickerBindingImpl;
import app.ui.binding2.EditorBindingImpl;
import app.ui.binding2.HistoryFragmentBindingImpl;
import app.ui.binding2.ImagePickerBinding;
import app.ui.binding2.ItemFontBindingImpl;
import app.ui.binding2.ItemHelperBindingImpl;
import app.ui.binding2.ItemHistoryBindingImpl;
import app.ui.binding2.ItemIconBindingImpl;
import app.ui.binding2.ItemSubscriptionBindingImpl;
import app.ui.binding2.ItemSubtypeBindingImpl;
import app.ui.binding2.PermissionDialogBindingImpl;
import app.ui.binding2.RateAppBindingImpl;
import app.ui.binding2.RestoreDialogBindingImpl;
import app.ui.binding2.ResultBindingImpl;
import app.ui.binding2.ResultItemBinding;
import app.ui.binding2.ScanMenuBindingImpl;
import app.ui.binding2.SettingsBinding;
import app.ui.binding2.TypesBindingImpl;
import app.ui.binding2.WifiBarcodeBindingImpl;

/**
 * The layout to binding table that the data binding compiler would generate: DataBindingUtil asks
 * it for the binding of a layout (by its id, or by the layout named in the root's tag
 * {@code layout/<name>_0}).
 */
public class DataBinderMapperImpl {

    /**
     * Each branch returns at once, so the first constant equal to layoutId decides the class; were
     * two sources ever to share an id, the earlier line would win and the later one would never be
     * reached.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // main app
        if (layoutId == LayoutRes.fragment_home) return new ScanMenuBindingImpl(component, view);
        if (layoutId == LayoutRes.fragment_generator) return new TypesBindingImpl(component, view);
        // Pairs are kept by id alone, and a class name need not echo its layout name:
        // fragment_scanner gets ImagePickerBinding, so renaming a binding class means editing its
        // line here.
        if (layoutId == LayoutRes.fragment_scanner) return new ImagePickerBinding(component, view);
        if (layoutId == LayoutRes.fragment_camera) return new CameraScanBindingImpl(component, view);
        if (layoutId == LayoutRes.fragment_barcode_result) return new ResultBindingImpl(component, view);
        if (layoutId == LayoutRes.result_layout) return new ResultItemBinding(component, view);
        // fragment_history_result is served by BarcodeItemBindingImpl, while fragment_history and
        // item_history each get their own class further down.
        if (layoutId == LayoutRes.fragment_history_result) return new BarcodeItemBindingImpl(component, view);
        if (layoutId == LayoutRes.fragment_settings) return new SettingsBinding(component, view);
        if (layoutId == LayoutRes.dialog_permission) return new PermissionDialogBindingImpl(component, view);
        if (layoutId == LayoutRes.dialog_date_picker) return new DatePickerBindingImpl(component, view);
        // The three premium dialogs map to CloseContinueBinding, RestoreDialogBindingImpl and
        // RateAppBindingImpl in that order; swapping two would give a layout a binding made for
        // another.
        if (layoutId == LayoutRes.dialog_ask_premium) return new CloseContinueBinding(component, view);
        if (layoutId == LayoutRes.dialog_premium) return new RestoreDialogBindingImpl(component, view);
        if (layoutId == LayoutRes.dialog_premium_detail) return new RateAppBindingImpl(component, view);
        if (layoutId == LayoutRes.item_type) return new BarcodeTypeBinding(component, view);
        if (layoutId == LayoutRes.item_subtype) return new ItemSubtypeBindingImpl(component, view);
        if (layoutId == LayoutRes.item_helper) return new ItemHelperBindingImpl(component, view);
        if (layoutId == LayoutRes.item_history) return new ItemHistoryBindingImpl(component, view);
        if (layoutId == LayoutRes.item_subscription) return new ItemSubscriptionBindingImpl(component, view);
        if (layoutId == LayoutRes.item_color) return new ColorItemBindingImpl(component, view);
        if (layoutId == LayoutRes.item_font) return new ItemFontBindingImpl(component, view);
        if (layoutId == LayoutRes.item_icon) return new ItemIconBindingImpl(component, view);
        // fragment_history follows the item layouts; the order of branches matters only if ids
        // repeat, so it can stay where it is.
        if (layoutId == LayoutRes.fragment_history) return new HistoryFragmentBindingImpl(component, view);
        if (layoutId == LayoutRes.fragment_decorator) return new EditorBindingImpl(component, view);
        if (layoutId == LayoutRes.item_barcode_text) return new BarcodeTextBindingImpl(component, view);
        if (layoutId == LayoutRes.item_barcode_wifi) return new WifiBarcodeBindingImpl(component, view);
        // The phone barcode item gets CountryCodeBindingImpl and ends the LayoutRes checks; a new
        // layout needs a line somewhere above the final return, or the method returns null for it.
        if (layoutId == LayoutRes.item_barcode_phone) return new CountryCodeBindingImpl(component, view);

        // halal
        if (layoutId == app.content.LayoutIds.h_activity_halal) return new app.databinding.ActivityHalalBindingImpl(component, view);
        // Halal classes are written with full app.databinding names because some share a simple
        // name with an imported app.ui.binding2 class, PermissionDialogBindingImpl being one.
        if (layoutId == app.content.LayoutIds.h_content_halal) return new app.databinding.ContentHalalBindingImpl(component, view);
        if (layoutId == app.content.LayoutIds.h_fragment_home) return new app.databinding.CodeListBindingImpl(component, view);
        if (layoutId == app.content.LayoutIds.h_home_no_item_found) return new app.databinding.ItemImageTitleBinding(component, view);
        if (layoutId == app.content.LayoutIds.h_fragment_source) return new app.databinding.CameraGalleryBinding(component, view);
        if (layoutId == app.content.LayoutIds.h_fragment_camera) return new app.databinding.CameraBindingImpl(component, view);
        if (layoutId == app.content.LayoutIds.h_fragment_crop) return new app.databinding.CropBindingImpl(component, view);
        if (layoutId == app.content.LayoutIds.h_fragment_result) return new app.databinding.ResultFragmentBinding(component, view);
        // h_result_success maps to app.databinding.ProductDetailBindingImpl, not to the
        // app.binding class of the same simple name that fr_result_layout uses.
        if (layoutId == app.content.LayoutIds.h_result_success) return new app.databinding.ProductDetailBindingImpl(component, view);
        if (layoutId == app.content.LayoutIds.h_error_layout) return new app.databinding.ErrorInfoBindingImpl(component, view);
        if (layoutId == app.content.LayoutIds.h_item_e_code) return new app.databinding.ItemECodeBindingImpl(component, view);
        if (layoutId == app.content.LayoutIds.h_item_slider) return new app.databinding.ItemSliderBindingImpl(component, view);
        if (layoutId == app.content.LayoutIds.h_dialog_check_image) return new app.databinding.ImagePreviewBindingImpl(component, view);
        if (layoutId == app.content.LayoutIds.h_dialog_product_status_info) return new app.databinding.ProductStatusBindingImpl(component, view);
        // Dropping the package prefix here would still compile but would resolve to the imported
        // main-app PermissionDialogBindingImpl, binding this layout with the wrong class.
        if (layoutId == app.content.LayoutIds.h_permission_dialog) return new app.databinding.PermissionDialogBindingImpl(component, view);
        if (layoutId == app.content.LayoutIds.h_tutorial_activity) return new app.databinding.OnboardingBindingImpl(component, view);
        // h_tutorial_item closes the halal checks; like every id from LayoutIds, it is a copy of a
        // res.R.layout value.
        if (layoutId == app.content.LayoutIds.h_tutorial_item) return new app.databinding.TutorialItemBinding(component, view);

        // fake-real
        if (layoutId == resources.R.layout.fr_fragment_home) return new app.binding.SearchBinding(component, view);
        // Fake-real ids are read straight from resources.R.layout, with no copy table in between,
        // and their classes live in app.binding.
        if (layoutId == resources.R.layout.fr_fragment_camera) return new app.binding.CameraBinding(component, view);
        if (layoutId == resources.R.layout.fr_fragment_result) return new app.binding.OfferBinding(component, view);
        if (layoutId == resources.R.layout.fr_result_layout) return new app.binding.ProductDetailBindingImpl(component, view);
        if (layoutId == resources.R.layout.fr_error_layout) return new app.binding.ErrorBinding(component, view);
        // fr_dialog_info gets ResultBinding while fr_fragment_result gets OfferBinding, so the
        // names give no hint of the pairing.
        if (layoutId == resources.R.layout.fr_dialog_info) return new app.binding.ResultBinding(component, view);
        if (layoutId == resources.R.layout.fr_barcode_scan_error_dialog) return new app.binding.ButtonContinueBinding(component, view);
        if (layoutId == resources.R.layout.fr_dialog_check_image) return new app.binding.PreviewBinding(component, view);
        if (layoutId == resources.R.layout.fr_item_offer) return new app.binding.ExpandableLayoutBindingImpl(component, view);
        if (layoutId == resources.R.layout.fr_item_product) return new app.binding.ProductItemBindingImpl(component, view);
        if (layoutId == resources.R.layout.fr_item_slider) return new app.binding.SliderItemBindingImpl(component, view);

        // Reached only when layoutId matched none of the three sources, for example for a layout
        // that has no line above.
        return null;
    }
}
