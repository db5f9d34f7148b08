/*
 * Holds typed references to the views of the include_report_cards layout declared as fields, so
 * callers look each one up only once. The inflate overloads turn the layout into a view tree and
 * hand its root to bind. bind finds each required child by id, wraps each included sub-layout in
 * its own binding object, and passes everything to the private constructor. getRoot returns the
 * RelativeLayout the lookups started from. If any child is absent, bind throws instead of
 * returning a partly filled object.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.SleepInfoDetailCardView;

public final class IncludeReportCardsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding made from the breath_chart view, not the view itself; heartChart,
   * movementsChart, phasesCards and reportChart follow the same pattern.
   */
  @NonNull
  public final IncludeSimpleChartBinding breathChart;

  @NonNull
  public final TextView breathStopsTextView;

  @NonNull
  public final SleepInfoDetailCardView cardBreath;

  @NonNull
  public final SleepInfoDetailCardView cardFallAsleep;

  @NonNull
  public final SleepInfoDetailCardView cardHeart;

  @NonNull
  public final SleepInfoDetailCardView cardHumid;

  @NonNull
  public final SleepInfoDetailCardView cardMovements;

  @NonNull
  public final SleepInfoDetailCardView cardSleepDuration;

  @NonNull
  public final SleepInfoDetailCardView cardTemp;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final IncludeSimpleChartBinding heartChart;

  @NonNull
  public final IncludeSimpleMovementsChartBinding movementsChart;

  @NonNull
  public final IncludeSleepPhasesCardsBinding phasesCards;

  @NonNull
  public final IncludeReportChartBinding reportChart;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private IncludeReportCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeSimpleChartBinding breathChart, @NonNull TextView breathStopsTextView,
      @NonNull SleepInfoDetailCardView cardBreath,
      @NonNull SleepInfoDetailCardView cardFallAsleep, @NonNull SleepInfoDetailCardView cardHeart,
      @NonNull SleepInfoDetailCardView cardHumid, @NonNull SleepInfoDetailCardView cardMovements,
      @NonNull SleepInfoDetailCardView cardSleepDuration,
      @NonNull SleepInfoDetailCardView cardTemp, @NonNull LinearLayout chartLayout,
      @NonNull IncludeSimpleChartBinding heartChart,
      @NonNull IncludeSimpleMovementsChartBinding movementsChart,
      @NonNull IncludeSleepPhasesCardsBinding phasesCards,
      @NonNull IncludeReportChartBinding reportChart) {
    this.rootView = rootView;
    this.breathChart = breathChart;
    this.breathStopsTextView = breathStopsTextView;
    this.cardBreath = cardBreath;
    this.cardFallAsleep = cardFallAsleep;
    this.cardHeart = cardHeart;
    this.cardHumid = cardHumid;
    this.cardMovements = cardMovements;
    this.cardSleepDuration = cardSleepDuration;
    this.cardTemp = cardTemp;
    this.chartLayout = chartLayout;
    this.heartChart = heartChart;
    this.movementsChart = movementsChart;
    this.phasesCards = phasesCards;
    this.reportChart = reportChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to produce LayoutParams
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // is done separately below, so bind receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.include_report_cards, parent, false);
    // Needs a non-null parent when true; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportCardsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Each lookup overwrites id. Breaking out of this labelled block skips construction and falls
    // through to the throw with id still set. For example, if card_heart is absent, the
    // breath_chart, breathStopsTextView, card_breath and card_fall_asleep lookups succeed, id
    // equals R.id.card_heart at the break, and the exception names that resource.
    missingId: {
      id = R.id.breath_chart;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches.
      View breathChart = ViewBindings.findChildViewById(rootView, id);
      if (breathChart == null) {
        break missingId;
      }
      // The included view is wrapped right away, before the remaining lookups run.
      IncludeSimpleChartBinding binding_breathChart = IncludeSimpleChartBinding.bind(breathChart);

      id = R.id.breathStopsTextView;
      TextView breathStopsTextView = ViewBindings.findChildViewById(rootView, id);
      if (breathStopsTextView == null) {
        break missingId;
      }

      id = R.id.card_breath;
      SleepInfoDetailCardView cardBreath = ViewBindings.findChildViewById(rootView, id);
      if (cardBreath == null) {
        break missingId;
      }

      id = R.id.card_fall_asleep;
      SleepInfoDetailCardView cardFallAsleep = ViewBindings.findChildViewById(rootView, id);
      if (cardFallAsleep == null) {
        break missingId;
      }

      id = R.id.card_heart;
      SleepInfoDetailCardView cardHeart = ViewBindings.findChildViewById(rootView, id);
      if (cardHeart == null) {
        break missingId;
      }

      id = R.id.card_humid;
      SleepInfoDetailCardView cardHumid = ViewBindings.findChildViewById(rootView, id);
      if (cardHumid == null) {
        break missingId;
      }

      id = R.id.card_movements;
      SleepInfoDetailCardView cardMovements = ViewBindings.findChildViewById(rootView, id);
      if (cardMovements == null) {
        break missingId;
      }

      id = R.id.card_sleep_duration;
      SleepInfoDetailCardView cardSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (cardSleepDuration == null) {
        break missingId;
      }

      id = R.id.card_temp;
      SleepInfoDetailCardView cardTemp = ViewBindings.findChildViewById(rootView, id);
      if (cardTemp == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.heart_chart;
      View heartChart = ViewBindings.findChildViewById(rootView, id);
      if (heartChart == null) {
        break missingId;
      }
      IncludeSimpleChartBinding binding_heartChart = IncludeSimpleChartBinding.bind(heartChart);

      id = R.id.movements_chart;
      View movementsChart = ViewBindings.findChildViewById(rootView, id);
      if (movementsChart == null) {
        break missingId;
      }
      IncludeSimpleMovementsChartBinding binding_movementsChart = IncludeSimpleMovementsChartBinding.bind(movementsChart);

      id = R.id.phases_cards;
      View phasesCards = ViewBindings.findChildViewById(rootView, id);
      if (phasesCards == null) {
        break missingId;
      }
      IncludeSleepPhasesCardsBinding binding_phasesCards = IncludeSleepPhasesCardsBinding.bind(phasesCards);

      id = R.id.report_chart;
      View reportChart = ViewBindings.findChildViewById(rootView, id);
      if (reportChart == null) {
        break missingId;
      }
      IncludeReportChartBinding binding_reportChart = IncludeReportChartBinding.bind(reportChart);

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new IncludeReportCardsBinding((RelativeLayout) rootView, binding_breathChart,
          breathStopsTextView, cardBreath, cardFallAsleep, cardHeart, cardHumid, cardMovements,
          cardSleepDuration, cardTemp, chartLayout, binding_heartChart, binding_movementsChart,
          binding_phasesCards, binding_reportChart);
    }
    // getResourceName yields the full package:type/entry name, so the message shows which layout
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
