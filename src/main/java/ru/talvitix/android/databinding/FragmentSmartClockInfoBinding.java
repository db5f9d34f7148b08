/*
 * Binds the views of the fragment_smart_clock_info layout to typed fields, so callers can reach
 * them without repeated lookups. The inflate overloads create the view tree and pass its root to
 * bind. bind finds every required child by ID, wraps the included bottom-sheet view in its own
 * binding, and hands all of them to the private constructor. If the layout lacks any of these IDs,
 * bind throws rather than return a partly filled object, so every public field is non-null once a
 * binding exists. The root is kept private and is exposed only through getRoot.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentSmartClockInfoBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; it is the very view passed to bind, not one of
     * its children.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button button;

    /**
     * Held as the included layout's binding object rather than as a plain View; bind builds it
     * from the view that carries the include's ID.
     */
    @NonNull
    public final IncludeBottomSheetIndicatorBinding cardBottomSheet;

    @NonNull
    public final ImageView chartImageView;

    @NonNull
    public final TextView chartText;

    @NonNull
    public final ImageView clockImageView;

    @NonNull
    public final TextView clockText;

    @NonNull
    public final ImageView notificationsImageView;

    @NonNull
    public final TextView notificationsText;

    @NonNull
    public final ImageView okImageView;

    @NonNull
    public final TextView okText;

    @NonNull
    public final ImageView sunImageView;

    @NonNull
    public final TextView sunText;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView zzzImageView;

    @NonNull
    public final TextView zzzText;

    /**
     * Only bind calls this, and only after every argument has been found, so instances come from
     * bind or inflate alone.
     */
    private FragmentSmartClockInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
            @NonNull IncludeBottomSheetIndicatorBinding cardBottomSheet,
            @NonNull ImageView chartImageView, @NonNull TextView chartText,
            @NonNull ImageView clockImageView, @NonNull TextView clockText,
            @NonNull ImageView notificationsImageView, @NonNull TextView notificationsText,
            @NonNull ImageView okImageView, @NonNull TextView okText, @NonNull ImageView sunImageView,
            @NonNull TextView sunText, @NonNull TextView title, @NonNull ImageView zzzImageView,
            @NonNull TextView zzzText) {
        this.rootView = rootView;
        this.button = button;
        this.cardBottomSheet = cardBottomSheet;
        this.chartImageView = chartImageView;
        this.chartText = chartText;
        this.clockImageView = clockImageView;
        this.clockText = clockText;
        this.notificationsImageView = notificationsImageView;
        this.notificationsText = notificationsText;
        this.okImageView = okImageView;
        this.okText = okText;
        this.sunImageView = sunImageView;
        this.sunText = sunText;
        this.title = title;
        this.zzzImageView = zzzImageView;
        this.zzzText = zzzText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the root is not attached anywhere and gets no layout
     * params from a parent.
     */
    @NonNull
    public static FragmentSmartClockInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartClockInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is requested, so the returned view
        // is the layout root itself; a non-null parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.fragment_smart_clock_info, parent, false);
        // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent
        // is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup and validation live in bind, so an inflated layout that lacks a required ID fails
        // here rather than at a later field access.
        return bind(root);
    }

    @NonNull
    public static FragmentSmartClockInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the ID just tried,
        // which the code after the block turns into the error message; the only normal exit is the
        // return at its end.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // This view is the root of an included layout, so it is found as a plain View and
            // wrapped by that layout's binding at once, before the remaining IDs are checked.
            id = R.id.cardBottomSheet;
            View cardBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (cardBottomSheet == null) {
                break missingId;
            }
            IncludeBottomSheetIndicatorBinding binding_cardBottomSheet = IncludeBottomSheetIndicatorBinding.bind(cardBottomSheet);

            // The remaining lookups follow the same pattern; their order decides which ID is
            // reported when several are missing, here the first absent one after cardBottomSheet.
            id = R.id.chartImageView;
            ImageView chartImageView = ViewBindings.findChildViewById(rootView, id);
            if (chartImageView == null) {
                break missingId;
            }

            id = R.id.chartText;
            TextView chartText = ViewBindings.findChildViewById(rootView, id);
            if (chartText == null) {
                break missingId;
            }

            id = R.id.clockImageView;
            ImageView clockImageView = ViewBindings.findChildViewById(rootView, id);
            if (clockImageView == null) {
                break missingId;
            }

            id = R.id.clockText;
            TextView clockText = ViewBindings.findChildViewById(rootView, id);
            if (clockText == null) {
                break missingId;
            }

            id = R.id.notificationsImageView;
            ImageView notificationsImageView = ViewBindings.findChildViewById(rootView, id);
            if (notificationsImageView == null) {
                break missingId;
            }

            id = R.id.notificationsText;
            TextView notificationsText = ViewBindings.findChildViewById(rootView, id);
            if (notificationsText == null) {
                break missingId;
            }

            id = R.id.okImageView;
            ImageView okImageView = ViewBindings.findChildViewById(rootView, id);
            if (okImageView == null) {
                break missingId;
            }

            id = R.id.okText;
            TextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            id = R.id.sunImageView;
            ImageView sunImageView = ViewBindings.findChildViewById(rootView, id);
            if (sunImageView == null) {
                break missingId;
            }

            id = R.id.sunText;
            TextView sunText = ViewBindings.findChildViewById(rootView, id);
            if (sunText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.zzzImageView;
            ImageView zzzImageView = ViewBindings.findChildViewById(rootView, id);
            if (zzzImageView == null) {
                break missingId;
            }

            id = R.id.zzzText;
            TextView zzzText = ViewBindings.findChildViewById(rootView, id);
            if (zzzText == null) {
                break missingId;
            }

            // The cast to NestedScrollView runs only after all lookups succeed, so a missing ID is
            // reported before a root of the wrong type would raise ClassCastException.
            return new FragmentSmartClockInfoBinding((NestedScrollView) rootView, button,
                    binding_cardBottomSheet, chartImageView, chartText, clockImageView, clockText,
                    notificationsImageView, notificationsText, okImageView, okText, sunImageView,
                    sunText, title, zzzImageView, zzzText);
        }
        // getResourceName gives the full package:type/entry form, so a layout without zzzText
        // yields a message like "Missing required view with ID: <package>:id/zzzText".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked exception at bind time instead of as a null
        // field found later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
