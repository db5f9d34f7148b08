/*
 * Binds the layout holding four sleep-phase cards (awake, deep, fast and lite), each typed as
 * SleepPhasesCardViewSpecial, under a LinearLayout root. Either inflate method inflates the layout
 * and defers to bind. bind finds the cards by id in that order and either returns the holder or
 * throws naming the first absent id. The fields are final and point at views inside the inflated
 * tree.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.reports.barchart.SleepPhasesCardViewSpecial;

public final class IncludeSleepCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepPhasesCardViewSpecial cardPhaseAwake;

  @NonNull
  public final SleepPhasesCardViewSpecial cardPhaseDeep;

  @NonNull
  public final SleepPhasesCardViewSpecial cardPhaseFast;

  @NonNull
  public final SleepPhasesCardViewSpecial cardPhaseLite;

  private IncludeSleepCardsBinding(@NonNull LinearLayout rootView,
      @NonNull SleepPhasesCardViewSpecial cardPhaseAwake,
      @NonNull SleepPhasesCardViewSpecial cardPhaseDeep,
      @NonNull SleepPhasesCardViewSpecial cardPhaseFast,
      @NonNull SleepPhasesCardViewSpecial cardPhaseLite) {
    this.rootView = rootView;
    this.cardPhaseAwake = cardPhaseAwake;
    this.cardPhaseDeep = cardPhaseDeep;
    this.cardPhaseFast = cardPhaseFast;
    this.cardPhaseLite = cardPhaseLite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static IncludeSleepCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the LinearLayout root instead of the parent, which bind then
    // casts; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_sleep_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepCardsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup stores its id and breaks here, so the code after the block reports
    // exactly one id: the first missing in awake, deep, fast, lite order.
    missingId: {
      // findChildViewById is generic, so the result is cast to SleepPhasesCardViewSpecial on
      // assignment; a view with this id of another class throws ClassCastException instead of
      // taking the missing-id path.
      SleepPhasesCardViewSpecial cardPhaseAwake = ViewBindings.findChildViewById(rootView, R.id.card_phase_awake);
      if (cardPhaseAwake == null) {
        id = R.id.card_phase_awake;
        break missingId;
      }
      SleepPhasesCardViewSpecial cardPhaseDeep = ViewBindings.findChildViewById(rootView, R.id.card_phase_deep);
      if (cardPhaseDeep == null) {
        id = R.id.card_phase_deep;
        break missingId;
      }
      SleepPhasesCardViewSpecial cardPhaseFast = ViewBindings.findChildViewById(rootView, R.id.card_phase_fast);
      if (cardPhaseFast == null) {
        id = R.id.card_phase_fast;
        break missingId;
      }
      SleepPhasesCardViewSpecial cardPhaseLite = ViewBindings.findChildViewById(rootView, R.id.card_phase_lite);
      if (cardPhaseLite == null) {
        id = R.id.card_phase_lite;
        break missingId;
      }
      // Reached only when all four cards were found; the root must be a LinearLayout or the cast
      // throws.
      return new IncludeSleepCardsBinding((LinearLayout) rootView, cardPhaseAwake, cardPhaseDeep,
          cardPhaseFast, cardPhaseLite);
    }
    // The numeric id is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
