/*
 * Binds the fragment_legend layout: a CoordinatorLayout root holding a close button, a title, an
 * included sub-layout and seven groups (awakening, breath, deep sleep, duration, heart, movements,
 * sleep). Each group has an image, a TextView and a comment TextView. Breath and heart also carry
 * a chip block with low, normal and high chips; duration and movements have a block with normal
 * and high chips only. inflate builds the tree and calls bind, which makes 38 lookups by ID in
 * alphabetical order and binds the include through its own binding class. bind then either builds
 * the object or throws, naming the first ID not found.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.talvitix.android.R;

public final class FragmentLegendBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns. bind casts the incoming view to CoordinatorLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView awakeImg;

  @NonNull
  public final TextView awakening;

  @NonNull
  public final TextView awakeningComment;

  @NonNull
  public final TextView breath;

  @NonNull
  public final LinearLayout breathChipBlock;

  @NonNull
  public final TextView breathComment;

  @NonNull
  public final Chip breathHigh;

  @NonNull
  public final ImageView breathImg;

  @NonNull
  public final Chip breathLow;

  @NonNull
  public final Chip breathNormal;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView deepSleep;

  @NonNull
  public final TextView deepSleepComment;

  @NonNull
  public final ImageView deepSleepImg;

  /**
   * The only field that is not a View. It holds a nested binding built in bind from the included
   * layout's root, and that root is found by ID like the other views.
   */
  @NonNull
  public final IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationChipBlock;

  @NonNull
  public final TextView durationComment;

  @NonNull
  public final Chip durationHigh;

  @NonNull
  public final ImageView durationImg;

  @NonNull
  public final Chip durationNormal;

  @NonNull
  public final TextView heart;

  @NonNull
  public final LinearLayout heartChipBlock;

  @NonNull
  public final TextView heartComment;

  @NonNull
  public final Chip heartHigh;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final Chip heartLow;

  @NonNull
  public final Chip heartNormal;

  @NonNull
  public final TextView movements;

  @NonNull
  public final LinearLayout movementsChipBlock;

  @NonNull
  public final TextView movementsComment;

  @NonNull
  public final Chip movementsHigh;

  @NonNull
  public final ImageView movementsImg;

  @NonNull
  public final Chip movementsNormal;

  @NonNull
  public final TextView sleep;

  @NonNull
  public final TextView sleepComment;

  @NonNull
  public final ImageView sleepImg;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance; each argument is stored as-is in a
   * final field.
   */
  private FragmentLegendBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView awakeImg,
      @NonNull TextView awakening, @NonNull TextView awakeningComment, @NonNull TextView breath,
      @NonNull LinearLayout breathChipBlock, @NonNull TextView breathComment,
      @NonNull Chip breathHigh, @NonNull ImageView breathImg, @NonNull Chip breathLow,
      @NonNull Chip breathNormal, @NonNull ImageButton close, @NonNull TextView deepSleep,
      @NonNull TextView deepSleepComment, @NonNull ImageView deepSleepImg,
      @NonNull IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel,
      @NonNull TextView duration, @NonNull LinearLayout durationChipBlock,
      @NonNull TextView durationComment, @NonNull Chip durationHigh, @NonNull ImageView durationImg,
      @NonNull Chip durationNormal, @NonNull TextView heart, @NonNull LinearLayout heartChipBlock,
      @NonNull TextView heartComment, @NonNull Chip heartHigh, @NonNull ImageView heartImg,
      @NonNull Chip heartLow, @NonNull Chip heartNormal, @NonNull TextView movements,
      @NonNull LinearLayout movementsChipBlock, @NonNull TextView movementsComment,
      @NonNull Chip movementsHigh, @NonNull ImageView movementsImg, @NonNull Chip movementsNormal,
      @NonNull TextView sleep, @NonNull TextView sleepComment, @NonNull ImageView sleepImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.awakeImg = awakeImg;
    this.awakening = awakening;
    this.awakeningComment = awakeningComment;
    this.breath = breath;
    this.breathChipBlock = breathChipBlock;
    this.breathComment = breathComment;
    this.breathHigh = breathHigh;
    this.breathImg = breathImg;
    this.breathLow = breathLow;
    this.breathNormal = breathNormal;
    this.close = close;
    this.deepSleep = deepSleep;
    this.deepSleepComment = deepSleepComment;
    this.deepSleepImg = deepSleepImg;
    this.demoSleepMonitoringDeviceLabel = demoSleepMonitoringDeviceLabel;
    this.duration = duration;
    this.durationChipBlock = durationChipBlock;
    this.durationComment = durationComment;
    this.durationHigh = durationHigh;
    this.durationImg = durationImg;
    this.durationNormal = durationNormal;
    this.heart = heart;
    this.heartChipBlock = heartChipBlock;
    this.heartComment = heartComment;
    this.heartHigh = heartHigh;
    this.heartImg = heartImg;
    this.heartLow = heartLow;
    this.heartNormal = heartNormal;
    this.movements = movements;
    this.movementsChipBlock = movementsChipBlock;
    this.movementsComment = movementsComment;
    this.movementsHigh = movementsHigh;
    this.movementsImg = movementsImg;
    this.movementsNormal = movementsNormal;
    this.sleep = sleep;
    this.sleepComment = sleepComment;
    this.sleepImg = sleepImg;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done by hand below, so attachToParent set to true needs a
    // non-null parent; the parent still lets the inflater build suitable layout params.
    View root = inflater.inflate(R.layout.fragment_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegendBinding bind(@NonNull View rootView) {
    ImageView awakeImg;
    TextView awakening;
    TextView awakeningComment;
    TextView breath;
    LinearLayout breathChipBlock;
    TextView breathComment;
    Chip breathHigh;
    ImageView breathImg;
    Chip breathLow;
    Chip breathNormal;
    ImageButton close;
    TextView deepSleep;
    TextView deepSleepComment;
    ImageView deepSleepImg;
    // Typed only as View because bind just needs the include's root to exist; typed access comes
    // from the nested binding built from it.
    View demoSleepMonitoringDeviceLabel;
    IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabelBinding;
    TextView duration;
    LinearLayout durationChipBlock;
    TextView durationComment;
    Chip durationHigh;
    ImageView durationImg;
    Chip durationNormal;
    TextView heart;
    LinearLayout heartChipBlock;
    TextView heartComment;
    Chip heartHigh;
    ImageView heartImg;
    Chip heartLow;
    Chip heartNormal;
    TextView movements;
    LinearLayout movementsChipBlock;
    TextView movementsComment;
    Chip movementsHigh;
    ImageView movementsImg;
    Chip movementsNormal;
    TextView sleep;
    TextView sleepComment;
    ImageView sleepImg;
    TextView title;
    int id;
    // Each step stores the ID before its lookup, so after a break id still names the view that was
    // not found.
    missingId: {
      // Lookups follow the alphabetical order of the IDs, so when several views are absent the
      // error names the first one alphabetically. For example, if both breath_low and title are
      // absent, the message names breath_low.
      id = R.id.awake_img;
      awakeImg = ViewBindings.findChildViewById(rootView, id);
      if (awakeImg == null) {
        break missingId;
      }

      id = R.id.awakening;
      awakening = ViewBindings.findChildViewById(rootView, id);
      if (awakening == null) {
        break missingId;
      }

      id = R.id.awakening_comment;
      awakeningComment = ViewBindings.findChildViewById(rootView, id);
      if (awakeningComment == null) {
        break missingId;
      }

      // The breath group needs seven views: the TextView, the chip block, the comment, three chips
      // and the image. If any one is absent, binding stops before the close button or any later
      // group is looked up.
      id = R.id.breath;
      breath = ViewBindings.findChildViewById(rootView, id);
      if (breath == null) {
        break missingId;
      }

      id = R.id.breath_chip_block;
      breathChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (breathChipBlock == null) {
        break missingId;
      }

      id = R.id.breath_comment;
      breathComment = ViewBindings.findChildViewById(rootView, id);
      if (breathComment == null) {
        break missingId;
      }

      id = R.id.breath_high;
      // findChildViewById is generic, so the Chip type comes from this assignment. A view of
      // another type under breath_high throws ClassCastException here instead of reaching the null
      // check.
      breathHigh = ViewBindings.findChildViewById(rootView, id);
      if (breathHigh == null) {
        break missingId;
      }

      id = R.id.breath_img;
      breathImg = ViewBindings.findChildViewById(rootView, id);
      if (breathImg == null) {
        break missingId;
      }

      id = R.id.breath_low;
      breathLow = ViewBindings.findChildViewById(rootView, id);
      if (breathLow == null) {
        break missingId;
      }

      id = R.id.breath_normal;
      breathNormal = ViewBindings.findChildViewById(rootView, id);
      if (breathNormal == null) {
        break missingId;
      }

      // close is the only ImageButton looked up; it sits alphabetically between breath and deep
      // sleep, so it is checked after all seven breath views.
      id = R.id.close;
      close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deep_sleep;
      deepSleep = ViewBindings.findChildViewById(rootView, id);
      if (deepSleep == null) {
        break missingId;
      }

      id = R.id.deep_sleep_comment;
      deepSleepComment = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepComment == null) {
        break missingId;
      }

      id = R.id.deep_sleep_img;
      deepSleepImg = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepImg == null) {
        break missingId;
      }

      // The include's root is checked here like any other child; the nested bind below runs only
      // when that root exists.
      id = R.id.demo_sleep_monitoring_device_label;
      demoSleepMonitoringDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoSleepMonitoringDeviceLabel == null) {
        break missingId;
      }
      // Runs only after the include root has been found. Any exception thrown by this nested bind
      // passes straight out of this method rather than through the missingId message. id still
      // holds the include's ID until the next assignment.
      demoSleepMonitoringDeviceLabelBinding = IncludeDemoSleepMonitoringDeviceLabelBinding.bind(demoSleepMonitoringDeviceLabel);

      // Duration has no low chip. Its six lookups are the TextView, block, comment, high chip,
      // image and normal chip, and the constructor has no slot for a low chip here.
      id = R.id.duration;
      duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_chip_block;
      durationChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (durationChipBlock == null) {
        break missingId;
      }

      id = R.id.duration_comment;
      durationComment = ViewBindings.findChildViewById(rootView, id);
      if (durationComment == null) {
        break missingId;
      }

      id = R.id.duration_high;
      durationHigh = ViewBindings.findChildViewById(rootView, id);
      if (durationHigh == null) {
        break missingId;
      }

      id = R.id.duration_img;
      durationImg = ViewBindings.findChildViewById(rootView, id);
      if (durationImg == null) {
        break missingId;
      }

      id = R.id.duration_normal;
      durationNormal = ViewBindings.findChildViewById(rootView, id);
      if (durationNormal == null) {
        break missingId;
      }

      // Heart lookups run as heart, heart_chip_block, heart_comment, heart_high, heart_img,
      // heart_low, heart_normal. A missing heart_low is reported only if the five before it were
      // found; if heart_img is absent too, the message names heart_img instead.
      id = R.id.heart;
      heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.heart_chip_block;
      heartChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (heartChipBlock == null) {
        break missingId;
      }

      id = R.id.heart_comment;
      heartComment = ViewBindings.findChildViewById(rootView, id);
      if (heartComment == null) {
        break missingId;
      }

      id = R.id.heart_high;
      heartHigh = ViewBindings.findChildViewById(rootView, id);
      if (heartHigh == null) {
        break missingId;
      }

      id = R.id.heart_img;
      heartImg = ViewBindings.findChildViewById(rootView, id);
      if (heartImg == null) {
        break missingId;
      }

      id = R.id.heart_low;
      heartLow = ViewBindings.findChildViewById(rootView, id);
      if (heartLow == null) {
        break missingId;
      }

      id = R.id.heart_normal;
      heartNormal = ViewBindings.findChildViewById(rootView, id);
      if (heartNormal == null) {
        break missingId;
      }

      // Movements, like duration, has only normal and high chips, so it needs six views here
      // rather than the seven of breath and heart.
      id = R.id.movements;
      movements = ViewBindings.findChildViewById(rootView, id);
      if (movements == null) {
        break missingId;
      }

      id = R.id.movements_chip_block;
      movementsChipBlock = ViewBindings.findChildViewById(rootView, id);
      if (movementsChipBlock == null) {
        break missingId;
      }

      id = R.id.movements_comment;
      movementsComment = ViewBindings.findChildViewById(rootView, id);
      if (movementsComment == null) {
        break missingId;
      }

      id = R.id.movements_high;
      movementsHigh = ViewBindings.findChildViewById(rootView, id);
      if (movementsHigh == null) {
        break missingId;
      }

      id = R.id.movements_img;
      movementsImg = ViewBindings.findChildViewById(rootView, id);
      if (movementsImg == null) {
        break missingId;
      }

      id = R.id.movements_normal;
      movementsNormal = ViewBindings.findChildViewById(rootView, id);
      if (movementsNormal == null) {
        break missingId;
      }

      // Sleep, like awakening and deep sleep, has no chip block or chips; only its TextView,
      // comment and image are required.
      id = R.id.sleep;
      sleep = ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_comment;
      sleepComment = ViewBindings.findChildViewById(rootView, id);
      if (sleepComment == null) {
        break missingId;
      }

      id = R.id.sleep_img;
      sleepImg = ViewBindings.findChildViewById(rootView, id);
      if (sleepImg == null) {
        break missingId;
      }

      // title is the last lookup, so it is reported only when every other view was found.
      id = R.id.title;
      title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameters by position. Many share a type
      // (TextView, Chip, ImageView), so a swapped pair would still compile but point fields at the
      // wrong views.
      return new FragmentLegendBinding((CoordinatorLayout) rootView, awakeImg, awakening,
          awakeningComment, breath, breathChipBlock, breathComment, breathHigh, breathImg,
          breathLow, breathNormal, close, deepSleep, deepSleepComment, deepSleepImg,
          demoSleepMonitoringDeviceLabelBinding, duration, durationChipBlock, durationComment,
          durationHigh, durationImg, durationNormal, heart, heartChipBlock, heartComment, heartHigh,
          heartImg, heartLow, heartNormal, movements, movementsChipBlock, movementsComment,
          movementsHigh, movementsImg, movementsNormal, sleep, sleepComment, sleepImg, title);
    }
    // Only the breaks reach this line; getResourceName turns the numeric id into a readable name,
    // and the failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
