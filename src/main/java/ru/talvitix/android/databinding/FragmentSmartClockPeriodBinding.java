/*
 * Binds the fragment_smart_clock_period layout: a set of Chip views arranged by a ConstraintLayout
 * Flow helper, plus save and cancel buttons. inflate creates the view tree and hands its root to
 * bind. bind finds each of the thirteen children by ID and builds the binding only when all of
 * them are present. No grouping or selection state is kept here; the class only holds references,
 * and each chip is a separate field.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.talvitix.android.R;

public final class FragmentSmartClockPeriodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cancelButton;

    /**
     * The Flow helper positions the views it references; it is looked up like any other child and
     * must be present for bind to succeed.
     */
    @NonNull
    public final Flow chipFlow;

    @NonNull
    public final Chip fifteenChip;

    @NonNull
    public final Chip fiveChip;

    @NonNull
    public final Chip fortyChip;

    @NonNull
    public final Chip fortyFiveChip;

    @NonNull
    public final Chip oneChip;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Chip tenChip;

    @NonNull
    public final Chip thirtyChip;

    @NonNull
    public final Chip thirtyFiveChip;

    @NonNull
    public final Chip twentyChip;

    @NonNull
    public final Chip twentyFiveChip;

    /**
     * Private and called only from bind once every lookup has returned a view, so no field is ever
     * left null.
     */
    private FragmentSmartClockPeriodBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button cancelButton, @NonNull Flow chipFlow, @NonNull Chip fifteenChip,
            @NonNull Chip fiveChip, @NonNull Chip fortyChip, @NonNull Chip fortyFiveChip,
            @NonNull Chip oneChip, @NonNull Button saveButton, @NonNull Chip tenChip,
            @NonNull Chip thirtyChip, @NonNull Chip thirtyFiveChip, @NonNull Chip twentyChip,
            @NonNull Chip twentyFiveChip) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.chipFlow = chipFlow;
        this.fifteenChip = fifteenChip;
        this.fiveChip = fiveChip;
        this.fortyChip = fortyChip;
        this.fortyFiveChip = fortyFiveChip;
        this.oneChip = oneChip;
        this.saveButton = saveButton;
        this.tenChip = tenChip;
        this.thirtyChip = thirtyChip;
        this.thirtyFiveChip = thirtyFiveChip;
        this.twentyChip = twentyChip;
        this.twentyFiveChip = twentyFiveChip;
    }

    /**
     * Returns the same ConstraintLayout that bind cast from its argument.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartClockPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartClockPeriodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the layout root is what bind receives; parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_smart_clock_period, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartClockPeriodBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in field-name order, cancelButton and chipFlow first, then the chips and
        // saveButton alphabetically, so when several IDs are missing the error names the first in
        // that order.
        missingId: {
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.chip_flow;
            // Found through the same ID search as ordinary views, since the Flow helper is itself
            // a view in the hierarchy.
            Flow chipFlow = ViewBindings.findChildViewById(rootView, id);
            if (chipFlow == null) {
                break missingId;
            }

            id = R.id.fifteen_chip;
            Chip fifteenChip = ViewBindings.findChildViewById(rootView, id);
            if (fifteenChip == null) {
                break missingId;
            }

            id = R.id.five_chip;
            Chip fiveChip = ViewBindings.findChildViewById(rootView, id);
            if (fiveChip == null) {
                break missingId;
            }

            id = R.id.forty_chip;
            Chip fortyChip = ViewBindings.findChildViewById(rootView, id);
            if (fortyChip == null) {
                break missingId;
            }

            id = R.id.forty_five_chip;
            Chip fortyFiveChip = ViewBindings.findChildViewById(rootView, id);
            if (fortyFiveChip == null) {
                break missingId;
            }

            id = R.id.one_chip;
            Chip oneChip = ViewBindings.findChildViewById(rootView, id);
            if (oneChip == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.ten_chip;
            Chip tenChip = ViewBindings.findChildViewById(rootView, id);
            if (tenChip == null) {
                break missingId;
            }

            id = R.id.thirty_chip;
            Chip thirtyChip = ViewBindings.findChildViewById(rootView, id);
            if (thirtyChip == null) {
                break missingId;
            }

            id = R.id.thirty_five_chip;
            Chip thirtyFiveChip = ViewBindings.findChildViewById(rootView, id);
            if (thirtyFiveChip == null) {
                break missingId;
            }

            id = R.id.twenty_chip;
            Chip twentyChip = ViewBindings.findChildViewById(rootView, id);
            if (twentyChip == null) {
                break missingId;
            }

            id = R.id.twenty_five_chip;
            Chip twentyFiveChip = ViewBindings.findChildViewById(rootView, id);
            if (twentyFiveChip == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the root is then cast to
            // ConstraintLayout, which throws ClassCastException if the layout's top element is
            // another type.
            return new FragmentSmartClockPeriodBinding((ConstraintLayout) rootView, cancelButton,
                    chipFlow, fifteenChip, fiveChip, fortyChip, fortyFiveChip, oneChip, saveButton,
                    tenChip, thirtyChip, thirtyFiveChip, twentyChip, twentyFiveChip);
        }
        // id still holds the last ID tried, so with five_chip absent the message ends in
        // ":id/five_chip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
