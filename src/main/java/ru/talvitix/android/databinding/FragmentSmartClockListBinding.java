/*
 * Binds the fragment_smart_clock_list layout to typed fields: back and info image buttons, an
 * add-alarm button, a RecyclerView, a heading text and an included no-alarms layout. inflate
 * creates the view tree and passes its root to bind, which looks up each child by ID and fails on
 * the first one absent. The included layout is stored as its own binding, so its inner views are
 * reached through includeNoAlarms rather than directly from this class.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class FragmentSmartClockListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addAlarmButton;

    @NonNull
    public final AppCompatImageButton back;

    /**
     * Held as the included layout's binding, built in bind from the view that carries the
     * include's ID.
     */
    @NonNull
    public final IncludeNoAlarmsBinding includeNoAlarms;

    @NonNull
    public final AppCompatImageButton info;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView smartClock;

    /**
     * Private: bind calls it only after all six children are found, which is why every field can
     * be marked non-null.
     */
    private FragmentSmartClockListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addAlarmButton, @NonNull AppCompatImageButton back,
            @NonNull IncludeNoAlarmsBinding includeNoAlarms, @NonNull AppCompatImageButton info,
            @NonNull RecyclerView recycler, @NonNull TextView smartClock) {
        this.rootView = rootView;
        this.addAlarmButton = addAlarmButton;
        this.back = back;
        this.includeNoAlarms = includeNoAlarms;
        this.info = info;
        this.recycler = recycler;
        this.smartClock = smartClock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartClockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartClockListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout root itself is returned; a non-null parent
        // only supplies its layout params.
        View root = inflater.inflate(R.layout.fragment_smart_clock_list, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartClockListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // id is overwritten before each lookup, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.add_alarm_button;
            Button addAlarmButton = ViewBindings.findChildViewById(rootView, id);
            if (addAlarmButton == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.include_no_alarms;
            // Found as a plain View and wrapped at once, before info, recycler and smartClock are
            // checked.
            View includeNoAlarms = ViewBindings.findChildViewById(rootView, id);
            if (includeNoAlarms == null) {
                break missingId;
            }
            IncludeNoAlarmsBinding binding_includeNoAlarms = IncludeNoAlarmsBinding.bind(includeNoAlarms);

            id = R.id.info;
            AppCompatImageButton info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.smart_clock;
            TextView smartClock = ViewBindings.findChildViewById(rootView, id);
            if (smartClock == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout runs only when all six lookups succeed; a
            // root of another type throws ClassCastException here.
            return new FragmentSmartClockListBinding((ConstraintLayout) rootView, addAlarmButton,
                    back, binding_includeNoAlarms, info, recycler, smartClock);
        }
        // For example, a layout without the recycler view produces "Missing required view with ID:
        // <package>:id/recycler".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
