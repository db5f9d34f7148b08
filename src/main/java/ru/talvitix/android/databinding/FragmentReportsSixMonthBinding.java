/*
 * Binds the six-month reports layout to typed fields so callers can reach its views without
 * calling findViewById. The inflate overloads build the view tree from
 * R.layout.fragment_reports_six_month and pass its root to bind. bind looks up every required
 * child by id and hands them all to the private constructor. bind either returns a fully populated
 * instance or throws, so every public field is non-null whenever an instance exists. The views
 * with ids failure and phases_cards are wrapped in their own binding classes rather than kept as
 * plain views. Fields are final and assigned once, and the class keeps no other state.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;
import ru.talvitix.android.charts.charts.BarChart;
import ru.talvitix.android.presentation.core.view.CircularProgressView;

/**
 * Holds final references to views found once in bind; the references stay tied to that one
 * inflated tree, so a re-inflated layout needs a new instance from bind.
 */
public final class FragmentReportsSixMonthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields come in per-metric sets named for breathing, heartbeat, sleep motions, sleep
   * effectiveness and sleep session: a card, a group layout, min and max text, value and units
   * text, an arrow button, a details layout and a tips text.
   */
  @NonNull
  public final ImageButton breathArrow;

  @NonNull
  public final LinearLayout breathDetails;

  @NonNull
  public final CardView breathingCard;

  @NonNull
  public final LinearLayout breathingGroup;

  @NonNull
  public final ImageView breathingImage;

  @NonNull
  public final TextView breathingMax;

  @NonNull
  public final TextView breathingMin;

  @NonNull
  public final TextView breathingSessionTextUnits;

  @NonNull
  public final TextView breathingSessionTextValue;

  /**
   * Five charts of the project's own BarChart type, one per metric, each found by its own id in
   * bind.
   */
  @NonNull
  public final BarChart chartBarBreathing;

  @NonNull
  public final BarChart chartBarHeartBeat;

  @NonNull
  public final BarChart chartBarMotionsSleep;

  @NonNull
  public final BarChart chartBarSleepEffectiveness;

  @NonNull
  public final BarChart chartBarSleepSession;

  @NonNull
  public final ImageButton effectivenessArrow;

  /**
   * A nested binding rather than a view; bind finds the view with id failure and wraps it with
   * ViewFailureCalendarBinding.bind, which resolves that include's children.
   */
  @NonNull
  public final ViewFailureCalendarBinding failure;

  @NonNull
  public final ImageButton heartArrow;

  @NonNull
  public final LinearLayout heartBeatDetails;

  @NonNull
  public final CardView heartbeatCard;

  @NonNull
  public final LinearLayout heartbeatGroup;

  @NonNull
  public final ImageView heartbeatImage;

  @NonNull
  public final TextView heartbeatMax;

  @NonNull
  public final TextView heartbeatMin;

  @NonNull
  public final TextView heartbeatSessionTextUnits;

  @NonNull
  public final TextView heartbeatSessionTextValue;

  @NonNull
  public final ImageButton motionsArrow;

  @NonNull
  public final LinearLayout motionsDetails;

  /**
   * Nested binding for the view with id phases_cards, built by IncludeSleepCardsBinding.bind in
   * the same way as failure.
   */
  @NonNull
  public final IncludeSleepCardsBinding phasesCards;

  /**
   * Lottie animation view looked up under id progress_reports; this class only stores it and never
   * starts or stops it.
   */
  @NonNull
  public final LottieAnimationView progressReports;

  @NonNull
  public final LinearLayout rvContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageButton sessionArrow;

  @NonNull
  public final TextView showTipsTextViewBreathRate;

  @NonNull
  public final TextView showTipsTextViewEffectiveness;

  @NonNull
  public final TextView showTipsTextViewHeartRate;

  @NonNull
  public final TextView showTipsTextViewMovementsRate;

  @NonNull
  public final TextView showTipsTextViewSleepSession;

  @NonNull
  public final TextView sleepEffectMax;

  @NonNull
  public final TextView sleepEffectMin;

  @NonNull
  public final TextView sleepEffectTextUnits;

  @NonNull
  public final TextView sleepEffectTextValue;

  @NonNull
  public final CardView sleepEffectivenessCard;

  @NonNull
  public final LinearLayout sleepEffectivenessDetails;

  @NonNull
  public final LinearLayout sleepEffectivenessGroup;

  /**
   * The effectiveness set uses this progress view where the other sets hold an image, the
   * breathing set through breathingImage.
   */
  @NonNull
  public final CircularProgressView sleepEffectivenessProgress;

  @NonNull
  public final CardView sleepMotionsCard;

  @NonNull
  public final LinearLayout sleepMotionsGroup;

  @NonNull
  public final ImageView sleepMotionsImage;

  @NonNull
  public final TextView sleepMotionsMax;

  @NonNull
  public final TextView sleepMotionsMin;

  @NonNull
  public final TextView sleepMotionsTextUnits;

  @NonNull
  public final TextView sleepMotionsTextValue;

  /**
   * The sleep-session set is the only one with the extra value and units text fields ending in
   * Additional.
   */
  @NonNull
  public final CardView sleepSessionCard;

  @NonNull
  public final LinearLayout sleepSessionDetails;

  @NonNull
  public final LinearLayout sleepSessionGroup;

  @NonNull
  public final ImageView sleepSessionImage;

  @NonNull
  public final TextView sleepSessionMax;

  @NonNull
  public final TextView sleepSessionMin;

  @NonNull
  public final TextView sleepSessionTextUnits;

  @NonNull
  public final TextView sleepSessionTextUnitsAdditional;

  @NonNull
  public final TextView sleepSessionTextValue;

  @NonNull
  public final TextView sleepSessionTextValueAdditional;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as TextView or
   * LinearLayout, so swapping two of them at the call in bind would still compile but would bind
   * the wrong views; the argument order there must match this parameter list exactly.
   */
  private FragmentReportsSixMonthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton breathArrow, @NonNull LinearLayout breathDetails,
      @NonNull CardView breathingCard, @NonNull LinearLayout breathingGroup,
      @NonNull ImageView breathingImage, @NonNull TextView breathingMax,
      @NonNull TextView breathingMin, @NonNull TextView breathingSessionTextUnits,
      @NonNull TextView breathingSessionTextValue, @NonNull BarChart chartBarBreathing,
      @NonNull BarChart chartBarHeartBeat, @NonNull BarChart chartBarMotionsSleep,
      @NonNull BarChart chartBarSleepEffectiveness, @NonNull BarChart chartBarSleepSession,
      @NonNull ImageButton effectivenessArrow, @NonNull ViewFailureCalendarBinding failure,
      @NonNull ImageButton heartArrow, @NonNull LinearLayout heartBeatDetails,
      @NonNull CardView heartbeatCard, @NonNull LinearLayout heartbeatGroup,
      @NonNull ImageView heartbeatImage, @NonNull TextView heartbeatMax,
      @NonNull TextView heartbeatMin, @NonNull TextView heartbeatSessionTextUnits,
      @NonNull TextView heartbeatSessionTextValue, @NonNull ImageButton motionsArrow,
      @NonNull LinearLayout motionsDetails, @NonNull IncludeSleepCardsBinding phasesCards,
      @NonNull LottieAnimationView progressReports, @NonNull LinearLayout rvContainer,
      @NonNull ScrollView scrollView, @NonNull ImageButton sessionArrow,
      @NonNull TextView showTipsTextViewBreathRate,
      @NonNull TextView showTipsTextViewEffectiveness,
      @NonNull TextView showTipsTextViewHeartRate,
      @NonNull TextView showTipsTextViewMovementsRate,
      @NonNull TextView showTipsTextViewSleepSession, @NonNull TextView sleepEffectMax,
      @NonNull TextView sleepEffectMin, @NonNull TextView sleepEffectTextUnits,
      @NonNull TextView sleepEffectTextValue, @NonNull CardView sleepEffectivenessCard,
      @NonNull LinearLayout sleepEffectivenessDetails, @NonNull LinearLayout sleepEffectivenessGroup,
      @NonNull CircularProgressView sleepEffectivenessProgress,
      @NonNull CardView sleepMotionsCard, @NonNull LinearLayout sleepMotionsGroup,
      @NonNull ImageView sleepMotionsImage, @NonNull TextView sleepMotionsMax,
      @NonNull TextView sleepMotionsMin, @NonNull TextView sleepMotionsTextUnits,
      @NonNull TextView sleepMotionsTextValue, @NonNull CardView sleepSessionCard,
      @NonNull LinearLayout sleepSessionDetails, @NonNull LinearLayout sleepSessionGroup,
      @NonNull ImageView sleepSessionImage, @NonNull TextView sleepSessionMax,
      @NonNull TextView sleepSessionMin, @NonNull TextView sleepSessionTextUnits,
      @NonNull TextView sleepSessionTextUnitsAdditional, @NonNull TextView sleepSessionTextValue,
      @NonNull TextView sleepSessionTextValueAdditional) {
    // No null checks are made here, because bind has already rejected every missing view before
    // calling.
    this.rootView = rootView;
    this.breathArrow = breathArrow;
    this.breathDetails = breathDetails;
    this.breathingCard = breathingCard;
    this.breathingGroup = breathingGroup;
    this.breathingImage = breathingImage;
    this.breathingMax = breathingMax;
    this.breathingMin = breathingMin;
    this.breathingSessionTextUnits = breathingSessionTextUnits;
    this.breathingSessionTextValue = breathingSessionTextValue;
    this.chartBarBreathing = chartBarBreathing;
    this.chartBarHeartBeat = chartBarHeartBeat;
    this.chartBarMotionsSleep = chartBarMotionsSleep;
    this.chartBarSleepEffectiveness = chartBarSleepEffectiveness;
    this.chartBarSleepSession = chartBarSleepSession;
    this.effectivenessArrow = effectivenessArrow;
    this.failure = failure;
    this.heartArrow = heartArrow;
    this.heartBeatDetails = heartBeatDetails;
    this.heartbeatCard = heartbeatCard;
    this.heartbeatGroup = heartbeatGroup;
    this.heartbeatImage = heartbeatImage;
    this.heartbeatMax = heartbeatMax;
    this.heartbeatMin = heartbeatMin;
    this.heartbeatSessionTextUnits = heartbeatSessionTextUnits;
    this.heartbeatSessionTextValue = heartbeatSessionTextValue;
    this.motionsArrow = motionsArrow;
    this.motionsDetails = motionsDetails;
    this.phasesCards = phasesCards;
    this.progressReports = progressReports;
    this.rvContainer = rvContainer;
    this.scrollView = scrollView;
    this.sessionArrow = sessionArrow;
    this.showTipsTextViewBreathRate = showTipsTextViewBreathRate;
    this.showTipsTextViewEffectiveness = showTipsTextViewEffectiveness;
    this.showTipsTextViewHeartRate = showTipsTextViewHeartRate;
    this.showTipsTextViewMovementsRate = showTipsTextViewMovementsRate;
    this.showTipsTextViewSleepSession = showTipsTextViewSleepSession;
    this.sleepEffectMax = sleepEffectMax;
    this.sleepEffectMin = sleepEffectMin;
    this.sleepEffectTextUnits = sleepEffectTextUnits;
    this.sleepEffectTextValue = sleepEffectTextValue;
    this.sleepEffectivenessCard = sleepEffectivenessCard;
    this.sleepEffectivenessDetails = sleepEffectivenessDetails;
    this.sleepEffectivenessGroup = sleepEffectivenessGroup;
    this.sleepEffectivenessProgress = sleepEffectivenessProgress;
    this.sleepMotionsCard = sleepMotionsCard;
    this.sleepMotionsGroup = sleepMotionsGroup;
    this.sleepMotionsImage = sleepMotionsImage;
    this.sleepMotionsMax = sleepMotionsMax;
    this.sleepMotionsMin = sleepMotionsMin;
    this.sleepMotionsTextUnits = sleepMotionsTextUnits;
    this.sleepMotionsTextValue = sleepMotionsTextValue;
    this.sleepSessionCard = sleepSessionCard;
    this.sleepSessionDetails = sleepSessionDetails;
    this.sleepSessionGroup = sleepSessionGroup;
    this.sleepSessionImage = sleepSessionImage;
    this.sleepSessionMax = sleepSessionMax;
    this.sleepSessionMin = sleepSessionMin;
    this.sleepSessionTextUnits = sleepSessionTextUnits;
    this.sleepSessionTextUnitsAdditional = sleepSessionTextUnitsAdditional;
    this.sleepSessionTextValue = sleepSessionTextValue;
    this.sleepSessionTextValueAdditional = sleepSessionTextValueAdditional;
  }

  /**
   * Returns the stored root, the same object on every call; it is the view that inflate may have
   * attached to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-generated layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentReportsSixMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes a parent so the root's layout attributes can be resolved against it; attachToParent
   * chooses whether the root is also added to that parent.
   */
  @NonNull
  public static FragmentReportsSixMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view by hand below, so the parent
    // only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_reports_six_month, parent, false);
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException. The root has already been inflated by then but is never bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so the result is the same whether or not the root was
    // added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView with ViewBindings.findChildViewById, which searches
   * the descendants of rootView's children, not rootView itself. A view that exists but is of
   * another class than the declared local fails at assignment with ClassCastException, not with
   * the missing-view message.
   */
  @NonNull
  public static FragmentReportsSixMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labelled block and skips the return, so control reaches
    // the exception at the end with id still set to the id that failed. Lookups run in a fixed
    // order and stop at the first miss. For example, if both breath_arrow and failure are absent,
    // the message names only breath_arrow.
    missingId: {
      id = R.id.breath_arrow;
      // The result type comes from the local variable's declared type; the lookup itself does no
      // type check.
      ImageButton breathArrow = ViewBindings.findChildViewById(rootView, id);
      if (breathArrow == null) {
        break missingId;
      }

      id = R.id.breath_details;
      LinearLayout breathDetails = ViewBindings.findChildViewById(rootView, id);
      if (breathDetails == null) {
        break missingId;
      }

      id = R.id.breathing_card;
      CardView breathingCard = ViewBindings.findChildViewById(rootView, id);
      if (breathingCard == null) {
        break missingId;
      }

      id = R.id.breathing_group;
      LinearLayout breathingGroup = ViewBindings.findChildViewById(rootView, id);
      if (breathingGroup == null) {
        break missingId;
      }

      id = R.id.breathing_image;
      ImageView breathingImage = ViewBindings.findChildViewById(rootView, id);
      if (breathingImage == null) {
        break missingId;
      }

      // The ids mix camel case and snake case exactly as the layout names them; renaming one in
      // the layout changes the generated R.id constant used here.
      id = R.id.breathingMax;
      TextView breathingMax = ViewBindings.findChildViewById(rootView, id);
      if (breathingMax == null) {
        break missingId;
      }

      id = R.id.breathingMin;
      TextView breathingMin = ViewBindings.findChildViewById(rootView, id);
      if (breathingMin == null) {
        break missingId;
      }

      id = R.id.breathing_session_text_units;
      TextView breathingSessionTextUnits = ViewBindings.findChildViewById(rootView, id);
      if (breathingSessionTextUnits == null) {
        break missingId;
      }

      id = R.id.breathing_session_text_value;
      TextView breathingSessionTextValue = ViewBindings.findChildViewById(rootView, id);
      if (breathingSessionTextValue == null) {
        break missingId;
      }

      // From here the five chart lookups follow, each stored with the project's BarChart type.
      id = R.id.chartBarBreathing;
      BarChart chartBarBreathing = ViewBindings.findChildViewById(rootView, id);
      if (chartBarBreathing == null) {
        break missingId;
      }

      id = R.id.chartBarHeartBeat;
      BarChart chartBarHeartBeat = ViewBindings.findChildViewById(rootView, id);
      if (chartBarHeartBeat == null) {
        break missingId;
      }

      id = R.id.chartBarMotionsSleep;
      BarChart chartBarMotionsSleep = ViewBindings.findChildViewById(rootView, id);
      if (chartBarMotionsSleep == null) {
        break missingId;
      }

      id = R.id.chartBarSleepEffectiveness;
      BarChart chartBarSleepEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (chartBarSleepEffectiveness == null) {
        break missingId;
      }

      id = R.id.chartBarSleepSession;
      BarChart chartBarSleepSession = ViewBindings.findChildViewById(rootView, id);
      if (chartBarSleepSession == null) {
        break missingId;
      }

      id = R.id.effectiveness_arrow;
      ImageButton effectivenessArrow = ViewBindings.findChildViewById(rootView, id);
      if (effectivenessArrow == null) {
        break missingId;
      }

      id = R.id.failure;
      // Kept as a plain View because only its existence is checked here; its inner views are
      // resolved by ViewFailureCalendarBinding.bind on the next step.
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view.
      ViewFailureCalendarBinding binding_failure = ViewFailureCalendarBinding.bind(failure);

      id = R.id.heart_arrow;
      ImageButton heartArrow = ViewBindings.findChildViewById(rootView, id);
      if (heartArrow == null) {
        break missingId;
      }

      id = R.id.heart_beat_details;
      LinearLayout heartBeatDetails = ViewBindings.findChildViewById(rootView, id);
      if (heartBeatDetails == null) {
        break missingId;
      }

      id = R.id.heartbeat_card;
      CardView heartbeatCard = ViewBindings.findChildViewById(rootView, id);
      if (heartbeatCard == null) {
        break missingId;
      }

      id = R.id.heartbeat_group;
      LinearLayout heartbeatGroup = ViewBindings.findChildViewById(rootView, id);
      if (heartbeatGroup == null) {
        break missingId;
      }

      id = R.id.heartbeat_image;
      ImageView heartbeatImage = ViewBindings.findChildViewById(rootView, id);
      if (heartbeatImage == null) {
        break missingId;
      }

      id = R.id.heartbeatMax;
      TextView heartbeatMax = ViewBindings.findChildViewById(rootView, id);
      if (heartbeatMax == null) {
        break missingId;
      }

      id = R.id.heartbeatMin;
      TextView heartbeatMin = ViewBindings.findChildViewById(rootView, id);
      if (heartbeatMin == null) {
        break missingId;
      }

      id = R.id.heartbeat_session_text_units;
      TextView heartbeatSessionTextUnits = ViewBindings.findChildViewById(rootView, id);
      if (heartbeatSessionTextUnits == null) {
        break missingId;
      }

      id = R.id.heartbeat_session_text_value;
      TextView heartbeatSessionTextValue = ViewBindings.findChildViewById(rootView, id);
      if (heartbeatSessionTextValue == null) {
        break missingId;
      }

      id = R.id.motions_arrow;
      ImageButton motionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (motionsArrow == null) {
        break missingId;
      }

      id = R.id.motions_details;
      LinearLayout motionsDetails = ViewBindings.findChildViewById(rootView, id);
      if (motionsDetails == null) {
        break missingId;
      }

      // Handled like failure: the include's root is found first, then wrapped by its own binding
      // class.
      id = R.id.phases_cards;
      View phasesCards = ViewBindings.findChildViewById(rootView, id);
      if (phasesCards == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what the constructor receives for phasesCards.
      IncludeSleepCardsBinding binding_phasesCards = IncludeSleepCardsBinding.bind(phasesCards);

      // Every lookup after the nested bindings still stops at the first null, so a missing view
      // here is reported even though both includes were found.
      id = R.id.progress_reports;
      LottieAnimationView progressReports = ViewBindings.findChildViewById(rootView, id);
      if (progressReports == null) {
        break missingId;
      }

      id = R.id.rv_container;
      LinearLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.session_arrow;
      ImageButton sessionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sessionArrow == null) {
        break missingId;
      }

      // The five tips text views are looked up one after another, each under its own id.
      id = R.id.show_tips_text_view_breath_rate;
      TextView showTipsTextViewBreathRate = ViewBindings.findChildViewById(rootView, id);
      if (showTipsTextViewBreathRate == null) {
        break missingId;
      }

      id = R.id.show_tips_text_view_effectiveness;
      TextView showTipsTextViewEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (showTipsTextViewEffectiveness == null) {
        break missingId;
      }

      id = R.id.show_tips_text_view_heart_rate;
      TextView showTipsTextViewHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (showTipsTextViewHeartRate == null) {
        break missingId;
      }

      id = R.id.show_tips_text_view_movements_rate;
      TextView showTipsTextViewMovementsRate = ViewBindings.findChildViewById(rootView, id);
      if (showTipsTextViewMovementsRate == null) {
        break missingId;
      }

      id = R.id.show_tips_text_view_sleep_session;
      TextView showTipsTextViewSleepSession = ViewBindings.findChildViewById(rootView, id);
      if (showTipsTextViewSleepSession == null) {
        break missingId;
      }

      // These min and max ids use camel case, while the value and units ids that follow use snake
      // case.
      id = R.id.sleepEffectMax;
      TextView sleepEffectMax = ViewBindings.findChildViewById(rootView, id);
      if (sleepEffectMax == null) {
        break missingId;
      }

      id = R.id.sleepEffectMin;
      TextView sleepEffectMin = ViewBindings.findChildViewById(rootView, id);
      if (sleepEffectMin == null) {
        break missingId;
      }

      id = R.id.sleep_effect_text_units;
      TextView sleepEffectTextUnits = ViewBindings.findChildViewById(rootView, id);
      if (sleepEffectTextUnits == null) {
        break missingId;
      }

      id = R.id.sleep_effect_text_value;
      TextView sleepEffectTextValue = ViewBindings.findChildViewById(rootView, id);
      if (sleepEffectTextValue == null) {
        break missingId;
      }

      id = R.id.sleep_effectiveness_card;
      CardView sleepEffectivenessCard = ViewBindings.findChildViewById(rootView, id);
      if (sleepEffectivenessCard == null) {
        break missingId;
      }

      id = R.id.sleep_effectiveness_details;
      LinearLayout sleepEffectivenessDetails = ViewBindings.findChildViewById(rootView, id);
      if (sleepEffectivenessDetails == null) {
        break missingId;
      }

      id = R.id.sleep_effectiveness_group;
      LinearLayout sleepEffectivenessGroup = ViewBindings.findChildViewById(rootView, id);
      if (sleepEffectivenessGroup == null) {
        break missingId;
      }

      // Declared with the project's CircularProgressView type, so the view under this id must be
      // that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.sleep_effectiveness_progress;
      CircularProgressView sleepEffectivenessProgress = ViewBindings.findChildViewById(rootView, id);
      if (sleepEffectivenessProgress == null) {
        break missingId;
      }

      id = R.id.sleep_motions_card;
      CardView sleepMotionsCard = ViewBindings.findChildViewById(rootView, id);
      if (sleepMotionsCard == null) {
        break missingId;
      }

      id = R.id.sleep_motions_group;
      LinearLayout sleepMotionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sleepMotionsGroup == null) {
        break missingId;
      }

      id = R.id.sleep_motions_image;
      ImageView sleepMotionsImage = ViewBindings.findChildViewById(rootView, id);
      if (sleepMotionsImage == null) {
        break missingId;
      }

      id = R.id.sleepMotionsMax;
      TextView sleepMotionsMax = ViewBindings.findChildViewById(rootView, id);
      if (sleepMotionsMax == null) {
        break missingId;
      }

      id = R.id.sleepMotionsMin;
      TextView sleepMotionsMin = ViewBindings.findChildViewById(rootView, id);
      if (sleepMotionsMin == null) {
        break missingId;
      }

      id = R.id.sleep_motions_text_units;
      TextView sleepMotionsTextUnits = ViewBindings.findChildViewById(rootView, id);
      if (sleepMotionsTextUnits == null) {
        break missingId;
      }

      id = R.id.sleep_motions_text_value;
      TextView sleepMotionsTextValue = ViewBindings.findChildViewById(rootView, id);
      if (sleepMotionsTextValue == null) {
        break missingId;
      }

      // The sleep-session set is resolved last and has the most members, including the two
      // Additional text views.
      id = R.id.sleep_session_card;
      CardView sleepSessionCard = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionCard == null) {
        break missingId;
      }

      id = R.id.sleep_session_details;
      LinearLayout sleepSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionDetails == null) {
        break missingId;
      }

      id = R.id.sleep_session_group;
      LinearLayout sleepSessionGroup = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionGroup == null) {
        break missingId;
      }

      id = R.id.sleep_session_image;
      ImageView sleepSessionImage = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionImage == null) {
        break missingId;
      }

      id = R.id.sleepSessionMax;
      TextView sleepSessionMax = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionMax == null) {
        break missingId;
      }

      id = R.id.sleepSessionMin;
      TextView sleepSessionMin = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionMin == null) {
        break missingId;
      }

      id = R.id.sleep_session_text_units;
      TextView sleepSessionTextUnits = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionTextUnits == null) {
        break missingId;
      }

      id = R.id.sleep_session_text_units_additional;
      TextView sleepSessionTextUnitsAdditional = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionTextUnitsAdditional == null) {
        break missingId;
      }

      id = R.id.sleep_session_text_value;
      TextView sleepSessionTextValue = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionTextValue == null) {
        break missingId;
      }

      // This is the last check; once it passes, every local holds a non-null view or nested
      // binding and the block returns.
      id = R.id.sleep_session_text_value_additional;
      TextView sleepSessionTextValueAdditional = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionTextValueAdditional == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after all lookups succeed, so a wrong
      // root type is found only after every child has been resolved. Arguments are listed in the
      // same order as the constructor's parameters, with the nested bindings in the failure and
      // phasesCards positions.
      return new FragmentReportsSixMonthBinding((CoordinatorLayout) rootView, breathArrow,
          breathDetails, breathingCard, breathingGroup, breathingImage, breathingMax, breathingMin,
          breathingSessionTextUnits, breathingSessionTextValue, chartBarBreathing,
          chartBarHeartBeat, chartBarMotionsSleep, chartBarSleepEffectiveness, chartBarSleepSession,
          effectivenessArrow, binding_failure, heartArrow, heartBeatDetails, heartbeatCard,
          heartbeatGroup, heartbeatImage, heartbeatMax, heartbeatMin, heartbeatSessionTextUnits,
          heartbeatSessionTextValue, motionsArrow, motionsDetails, binding_phasesCards,
          progressReports, rvContainer, scrollView, sessionArrow, showTipsTextViewBreathRate,
          showTipsTextViewEffectiveness, showTipsTextViewHeartRate, showTipsTextViewMovementsRate,
          showTipsTextViewSleepSession, sleepEffectMax, sleepEffectMin, sleepEffectTextUnits,
          sleepEffectTextValue, sleepEffectivenessCard, sleepEffectivenessDetails,
          sleepEffectivenessGroup, sleepEffectivenessProgress, sleepMotionsCard, sleepMotionsGroup,
          sleepMotionsImage, sleepMotionsMax, sleepMotionsMin, sleepMotionsTextUnits,
          sleepMotionsTextValue, sleepSessionCard, sleepSessionDetails, sleepSessionGroup,
          sleepSessionImage, sleepSessionMax, sleepSessionMin, sleepSessionTextUnits,
          sleepSessionTextUnitsAdditional, sleepSessionTextValue, sleepSessionTextValueAdditional);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns the integer into the package-qualified name, such as one ending in id/breath_arrow,
    // and throws Resources.NotFoundException if the id cannot be resolved.
    String resourceName = rootView.getResources().getResourceName(id);
    // Reports the missing view by name in a NullPointerException, so a layout that lacks any
    // required id fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
