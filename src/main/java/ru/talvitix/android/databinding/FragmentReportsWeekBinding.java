/*
 * Binds the fragment_reports_week layout to typed, final references so callers reach its views
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required view beneath the root in a fixed order, hands the two included
 * sub-layouts to their own binding classes, and only then builds an instance through the private
 * constructor. If any lookup comes back null it throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null field. The fields are written once in the
 * constructor and never reassigned, so a binding stays tied to the one view tree it was built
 * from.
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
 * The constructor is private, so bind is the only place an instance is made, and every public
 * field is final and already checked for null by the time a caller can read it.
 */
public final class FragmentReportsWeekBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the incoming root to
   * CoordinatorLayout, so a layout whose root is another type fails with a ClassCastException
   * rather than producing a binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
   * BarChart here is this app's own chart class from its charts package, not a framework widget;
   * the five chartBar fields all share that type.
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
   * Holds the binding of the included layout found under R.id.failure rather than a view, so its
   * inner views are reached through this object's own fields.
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
   * Like failure, a nested binding for an included layout; bind resolves the include's root by id
   * and then delegates the inner lookups to IncludeSleepCardsBinding.bind.
   */
  @NonNull
  public final IncludeSleepCardsBinding phasesCards;

  /**
   * A Lottie animation view, looked up and cast like any other view; bind fails if the layout
   * declares it under another class.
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
   * The app's own progress widget from presentation.core.view, the one field of that type in this
   * binding.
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

  /**
   * The sleep session fields are the only ones with an additional units and value TextView pair;
   * both are required like every other view.
   */
  @NonNull
  public final TextView sleepSessionTextUnitsAdditional;

  @NonNull
  public final TextView sleepSessionTextValue;

  @NonNull
  public final TextView sleepSessionTextValueAdditional;

  /**
   * Stores each argument without checks, relying on bind to have ruled out nulls first. The
   * parameter order must match the argument list at the end of bind exactly; many neighbouring
   * parameters share a type such as TextView or LinearLayout, so a swapped pair would still
   * compile but put views into the wrong fields.
   */
  private FragmentReportsWeekBinding(@NonNull CoordinatorLayout rootView,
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
      @NonNull TextView showTipsTextViewHeartRate, @NonNull TextView showTipsTextViewMovementsRate,
      @NonNull TextView showTipsTextViewSleepSession, @NonNull TextView sleepEffectMax,
      @NonNull TextView sleepEffectMin, @NonNull TextView sleepEffectTextUnits,
      @NonNull TextView sleepEffectTextValue, @NonNull CardView sleepEffectivenessCard,
      @NonNull LinearLayout sleepEffectivenessDetails,
      @NonNull LinearLayout sleepEffectivenessGroup,
      @NonNull CircularProgressView sleepEffectivenessProgress,
      @NonNull CardView sleepMotionsCard, @NonNull LinearLayout sleepMotionsGroup,
      @NonNull ImageView sleepMotionsImage, @NonNull TextView sleepMotionsMax,
      @NonNull TextView sleepMotionsMin, @NonNull TextView sleepMotionsTextUnits,
      @NonNull TextView sleepMotionsTextValue, @NonNull CardView sleepSessionCard,
      @NonNull LinearLayout sleepSessionDetails, @NonNull LinearLayout sleepSessionGroup,
      @NonNull ImageView sleepSessionImage, @NonNull TextView sleepSessionMax,
      @NonNull TextView sleepSessionMin, @NonNull TextView sleepSessionTextUnits,
      @NonNull TextView sleepSessionTextUnitsAdditional,
      @NonNull TextView sleepSessionTextValue,
      @NonNull TextView sleepSessionTextValueAdditional) {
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
   * Satisfies ViewBinding by returning the same CoordinatorLayout instance bind received, not a
   * copy or a fresh inflation.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Because LayoutInflater gets a null parent, the root
   * is created without layout params generated from a container, so whoever adds it later supplies
   * them.
   */
  @NonNull
  public static FragmentReportsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true the parent must be
   * non-null, because it is dereferenced directly with no null check.
   */
  @NonNull
  public static FragmentReportsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from the parent's
    // type, but attachToRoot is always false so the call returns the layout root itself; with true
    // it would return the parent, and bind would then start from the wrong view.
    View root = inflater.inflate(R.layout.fragment_reports_week, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, so the view handed to bind is the layout root
      // whether or not attaching was requested.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the root has already been
    // added to parent by the time the exception surfaces.
    return bind(root);
  }

  /**
   * Resolves every required view beneath rootView and returns a full binding, or throws at the
   * first one that is absent. Callers that inflated the layout themselves can call this directly;
   * rootView must be the layout root, since it is later cast to CoordinatorLayout.
   */
  @NonNull
  public static FragmentReportsWeekBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block stands in for one nested if per view: a failed check breaks straight past
    // the return to the code after the block, so reaching that code means the most recent lookup
    // failed. Example: if breath_details is absent, breath_arrow is found, id is set to
    // R.id.breath_details, that check breaks, and the exception names breath_details; no later id
    // is tried.
    missingId: {
      // id is assigned before each lookup rather than after, so that when a check breaks it still
      // holds the id of the view that was not found.
      id = R.id.breath_arrow;
      // findChildViewById is generic in its return type, so the cast to ImageButton happens at
      // this assignment; a view with this id but an unrelated class throws ClassCastException here
      // instead of yielding null.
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

      // R.id names keep the layout's own mixed casing, camelCase here and snake_case elsewhere,
      // while field names are all camelCase; search the layout for the R.id form when tracing a
      // view.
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
      // Looked up as a plain View because only the include's root matters here; the views inside
      // it are resolved by ViewFailureCalendarBinding, not by this method.
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, so any exception it raises propagates out of this
      // method before the lookups below it run, even if one of those views is also missing.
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

      id = R.id.phases_cards;
      // The second include is resolved the same way as failure: its root as a plain View first,
      // then its inner views through the included layout's binding class.
      View phasesCards = ViewBindings.findChildViewById(rootView, id);
      if (phasesCards == null) {
        break missingId;
      }
      // Same ordering rule as the failure include: this nested bind runs before the remaining
      // lookups, so an exception from it ends the method before they are tried.
      IncludeSleepCardsBinding binding_phasesCards = IncludeSleepCardsBinding.bind(phasesCards);

      id = R.id.progress_reports;
      // The generic lookup casts the result to LottieAnimationView at this assignment, so a plain
      // view placed under this id fails here with ClassCastException.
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

      id = R.id.sleep_effectiveness_progress;
      // Cast to the app's CircularProgressView at this assignment, the same way as the framework
      // widgets above.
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

      id = R.id.sleep_session_text_value_additional;
      TextView sleepSessionTextValueAdditional = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionTextValueAdditional == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView is deferred to this
      // point, so a root of another class passes all the lookups and only then throws
      // ClassCastException. Arguments follow the constructor's parameter order one for one.
      return new FragmentReportsWeekBinding((CoordinatorLayout) rootView, breathArrow, breathDetails,
          breathingCard, breathingGroup, breathingImage, breathingMax, breathingMin,
          breathingSessionTextUnits, breathingSessionTextValue, chartBarBreathing, chartBarHeartBeat,
          chartBarMotionsSleep, chartBarSleepEffectiveness, chartBarSleepSession, effectivenessArrow,
          binding_failure, heartArrow, heartBeatDetails, heartbeatCard, heartbeatGroup,
          heartbeatImage, heartbeatMax, heartbeatMin, heartbeatSessionTextUnits,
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
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, so the report names the view as the layout declares
    // it rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, keeping the @NonNull
    // contract of bind; callers that want to recover must catch it, as there is no nullable
    // variant.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
