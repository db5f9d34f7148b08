/*
 * Holds typed references to the views of the fragment_reports_month layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either calls inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a view it already has. bind looks
 * up every required child by id and wraps the two nested sub-layouts in their own binding objects.
 * It then passes all of them to the private constructor. If any required view is absent, bind
 * throws a NullPointerException naming the first missing id, so an instance exists only when every
 * field could be filled.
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

public final class FragmentReportsMonthBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the narrower CoordinatorLayout type; it is the view
   * passed to bind itself, not a looked-up child.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.breath_arrow. Field names mirror the layout ids, with snake_case ids turned
   * into camel case (breath_arrow to breathArrow), while ids already in camel case, such as
   * breathingMax or chartBarBreathing, keep their spelling.
   */
  @NonNull
  public final ImageButton breathArrow;

  @NonNull
  public final LinearLayout breathDetails;

  /**
   * Fields come in five parallel sets keyed by name prefix: breath/breathing, heart/heartbeat,
   * motions/sleepMotions, effectiveness/sleepEffect and session/sleepSession. Each set has one
   * card, group, details layout, arrow button, chart, min and max text, value and units text, and
   * tips text, and bind treats none of them as optional.
   */
  @NonNull
  public final CardView breathingCard;

  @NonNull
  public final LinearLayout breathingGroup;

  /**
   * Four of the five sets have an ImageView like this one; the effectiveness set has
   * sleepEffectivenessProgress in that place instead.
   */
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
   * One of five fields of the project's own BarChart type. bind assigns each lookup result to a
   * BarChart local, so a layout that declares a different view class under this id fails there
   * with ClassCastException rather than with the missing-view error.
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
   * A nested binding, not a plain view. bind finds the element with id failure and wraps it with
   * ViewFailureCalendarBinding.bind, so the views inside it are reached through this object rather
   * than through fields of this class.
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
   * A nested binding built the same way as failure, from the element with id phases_cards, using
   * IncludeSleepCardsBinding.bind.
   */
  @NonNull
  public final IncludeSleepCardsBinding phasesCards;

  /**
   * A LottieAnimationView, looked up like the plain views; this class only holds the reference and
   * never starts or stops the animation.
   */
  @NonNull
  public final LottieAnimationView progressReports;

  /**
   * rvContainer and scrollView stand outside the five sets, but bind requires them like every
   * other field.
   */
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
   * The only CircularProgressView field, the project's own view type; as with the charts, a
   * different class under this id fails the typed assignment in bind.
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
   * Only the sleepSession set carries a second value-and-units pair, the Additional fields; each
   * of the other four sets has a single pair.
   */
  @NonNull
  public final TextView sleepSessionTextUnitsAdditional;

  @NonNull
  public final TextView sleepSessionTextValue;

  @NonNull
  public final TextView sleepSessionTextValueAdditional;

  /**
   * Private so that bind is the only way in. It stores each argument unchanged and does no checks
   * of its own, relying on bind having rejected every null before the call. The argument order in
   * bind's final call must match these parameters exactly: long runs of parameters share a type
   * such as TextView, so a swap there still compiles and silently binds the wrong view to a field.
   */
  private FragmentReportsMonthBinding(@NonNull CoordinatorLayout rootView,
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
      @NonNull CircularProgressView sleepEffectivenessProgress, @NonNull CardView sleepMotionsCard,
      @NonNull LinearLayout sleepMotionsGroup, @NonNull ImageView sleepMotionsImage,
      @NonNull TextView sleepMotionsMax, @NonNull TextView sleepMotionsMin,
      @NonNull TextView sleepMotionsTextUnits, @NonNull TextView sleepMotionsTextValue,
      @NonNull CardView sleepSessionCard, @NonNull LinearLayout sleepSessionDetails,
      @NonNull LinearLayout sleepSessionGroup, @NonNull ImageView sleepSessionImage,
      @NonNull TextView sleepSessionMax, @NonNull TextView sleepSessionMin,
      @NonNull TextView sleepSessionTextUnits, @NonNull TextView sleepSessionTextUnitsAdditional,
      @NonNull TextView sleepSessionTextValue, @NonNull TextView sleepSessionTextValueAdditional) {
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
   * Overrides ViewBinding.getRoot with a covariant CoordinatorLayout return type, so callers
   * needing CoordinatorLayout methods need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater has nothing to
   * build layout params from, so the root's layout_ attributes from the XML are not applied until
   * the view is added to some parent.
   */
  @NonNull
  public static FragmentReportsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it to build the root's layout params even though
   * it is not asked to attach, so the XML layout_ attributes take effect.
   */
  @NonNull
  public static FragmentReportsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. LayoutInflater
    // returns the parent rather than the inflated root when it attaches, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_reports_month, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the lookups on the freshly inflated root; whether it was just added to parent does
    // not change what they find.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids and inflates nothing. Each lookup goes
   * through ViewBindings.findChildViewById, which searches below rootView, and its result is
   * assigned to a typed local. rootView must also be a CoordinatorLayout, because the constructor
   * call casts it.
   */
  @NonNull
  public static FragmentReportsMonthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept in `id` for the error message.
    int id;
    // A labelled block rather than a loop: break missingId jumps to the code after the block, past
    // the return, so reaching the constructor call means every lookup succeeded. The locals
    // declared inside go out of scope at the end of the block, which is why only id, declared
    // outside it, is left to build the message.
    missingId: {
      // id is set before each lookup rather than after a failure, so when a null result triggers
      // the break, id already holds the id that came back null.
      id = R.id.breath_arrow;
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
      // Looked up as a plain View, so its class is not checked here; only its presence is. The
      // next step turns it into the nested binding stored in the failure field.
      View failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a non-null view. An
      // exception raised inside that bind propagates from ViewFailureCalendarBinding itself and
      // does not pass through the missingId path of this method.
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
      // Same pattern as failure: a plain-View lookup, a presence check, then
      // IncludeSleepCardsBinding.bind on the found view.
      View phasesCards = ViewBindings.findChildViewById(rootView, id);
      if (phasesCards == null) {
        break missingId;
      }
      // As with binding_failure, any exception from this nested bind propagates directly, before
      // the remaining lookups below are tried.
      IncludeSleepCardsBinding binding_phasesCards = IncludeSleepCardsBinding.bind(phasesCards);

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
      // The typed local fixes the expected class; a view of another class under
      // sleep_effectiveness_progress throws ClassCastException here instead of taking the break
      // path.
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

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // CoordinatorLayout; any other root type throws ClassCastException here, after all child
      // lookups have already passed. The arguments follow the constructor's parameter order, with
      // binding_failure and binding_phasesCards in place of the raw views they wrap.
      return new FragmentReportsMonthBinding((CoordinatorLayout) rootView, breathArrow,
          breathDetails, breathingCard, breathingGroup, breathingImage, breathingMax, breathingMin,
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
    // Reached only through a break. getResourceName turns the numeric id into the resource's full
    // name, of the form package:id/entry. For example, if breath_details is absent, the name ends
    // in id/breath_details, so the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view in lookup order, which follows the field and constructor
    // order. If several views are missing, fixing this one exposes the next on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
