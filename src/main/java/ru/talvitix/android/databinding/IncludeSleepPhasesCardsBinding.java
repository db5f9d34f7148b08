/*
 * Binds a layout of four sleep-phase cards (awake, deep, fast and lite) under a LinearLayout root,
 * each typed as SleepPhasesCardView. It uses the same four ids as IncludeSleepCardsBinding but a
 * different card class. Both inflate methods defer to bind, which finds the cards in that order
 * and either builds the holder or throws a NullPointerException naming the first absent id.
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
import ru.talvitix.android.presentation.core.view.SleepPhasesCardView;

public final class IncludeSleepPhasesCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepPhasesCardView cardPhaseAwake;

  @NonNull
  public final SleepPhasesCardView cardPhaseDeep;

  @NonNull
  public final SleepPhasesCardView cardPhaseFast;

  @NonNull
  public final SleepPhasesCardView cardPhaseLite;

  private IncludeSleepPhasesCardsBinding(@NonNull LinearLayout rootView,
      @NonNull SleepPhasesCardView cardPhaseAwake, @NonNull SleepPhasesCardView cardPhaseDeep,
      @NonNull SleepPhasesCardView cardPhaseFast, @NonNull SleepPhasesCardView cardPhaseLite) {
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

  @NonNull
  public static IncludeSleepPhasesCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepPhasesCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, so bind gets the LinearLayout
    // it casts; attaching is done below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_sleep_phases_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepPhasesCardsBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id is set and control breaks past the return to the exception, so only the first
    // missing id in awake, deep, fast, lite order is ever reported.
    missingId: {
      // The generic lookup casts to SleepPhasesCardView on assignment; if the view with this id is
      // a different class, ClassCastException is thrown rather than the missing-id error.
      SleepPhasesCardView cardPhaseAwake = ViewBindings.findChildViewById(rootView, R.id.card_phase_awake);
      if (cardPhaseAwake == null) {
        id = R.id.card_phase_awake;
        break missingId;
      }
      SleepPhasesCardView cardPhaseDeep = ViewBindings.findChildViewById(rootView, R.id.card_phase_deep);
      if (cardPhaseDeep == null) {
        id = R.id.card_phase_deep;
        break missingId;
      }
      SleepPhasesCardView cardPhaseFast = ViewBindings.findChildViewById(rootView, R.id.card_phase_fast);
      if (cardPhaseFast == null) {
        id = R.id.card_phase_fast;
        break missingId;
      }
      SleepPhasesCardView cardPhaseLite = ViewBindings.findChildViewById(rootView, R.id.card_phase_lite);
      if (cardPhaseLite == null) {
        id = R.id.card_phase_lite;
        break missingId;
      }
      // Runs only when all four cards were found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new IncludeSleepPhasesCardsBinding((LinearLayout) rootView, cardPhaseAwake,
          cardPhaseDeep, cardPhaseFast, cardPhaseLite);
    }
    // getResourceName resolves the id to its resource name so the message shows a name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
