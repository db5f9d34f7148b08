/*
 * Binds the views of the mattress legend layout to typed fields, so callers can reach them without
 * doing their own id lookups. A caller gets an instance from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a root it already has.
 * bind looks up each child id in a fixed order and throws at the first one that is missing; if
 * none is missing, it hands every view to the private constructor. For each metric the layout
 * holds a label, a comment text and an icon. Breath, heart, humid and temp also have high, normal
 * and low chips, while duration and movements have only high and normal.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.talvitix.android.R;

public final class FragmentMattressLegendBinding implements ViewBinding {
  /**
   * This is the same view that bind received, narrowed to CoordinatorLayout by the cast in bind,
   * and it is exposed only through getRoot.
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
  public final TextView breathComment;

  /**
   * The breath chips are three independent fields. This class only holds the references, so
   * checked state, text and listeners are left to the layout and to callers.
   */
  @NonNull
  public final Chip breathHigh;

  @NonNull
  public final ImageView breathImg;

  @NonNull
  public final Chip breathLow;

  @NonNull
  public final Chip breathNormal;

  /**
   * A plain ImageButton reference; this class attaches no click handling to it.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView deepSleep;

  @NonNull
  public final TextView deepSleepComment;

  @NonNull
  public final ImageView deepSleepImg;

  /**
   * Holds the binding of an included layout rather than a View. Its root is found by id in bind
   * and then wrapped by that binding's own bind method.
   */
  @NonNull
  public final IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationComment;

  /**
   * Duration has only high and normal chips, unlike breath, heart, humid and temp, which also have
   * a low one. Code that treats the metrics uniformly must allow for the missing low field here
   * and in movements.
   */
  @NonNull
  public final Chip durationHigh;

  @NonNull
  public final ImageView durationImg;

  @NonNull
  public final Chip durationNormal;

  @NonNull
  public final TextView heart;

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
  public final TextView humid;

  @NonNull
  public final TextView humidComment;

  @NonNull
  public final Chip humidHigh;

  @NonNull
  public final ImageView humidImg;

  @NonNull
  public final Chip humidLow;

  @NonNull
  public final Chip humidNormal;

  @NonNull
  public final TextView movements;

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
  public final TextView temp;

  @NonNull
  public final TextView tempComment;

  @NonNull
  public final Chip tempHigh;

  @NonNull
  public final ImageView tempImg;

  @NonNull
  public final Chip tempLow;

  @NonNull
  public final Chip tempNormal;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance. Because bind passes only views it has
   * already checked for null, every field is non-null once the object exists. The parameter order
   * must match the argument list in bind, and many adjacent parameters share a type, so a swapped
   * pair would still compile.
   */
  private FragmentMattressLegendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView awakeImg, @NonNull TextView awakening, @NonNull TextView awakeningComment,
      @NonNull TextView breath, @NonNull TextView breathComment, @NonNull Chip breathHigh,
      @NonNull ImageView breathImg, @NonNull Chip breathLow, @NonNull Chip breathNormal,
      @NonNull ImageButton close, @NonNull TextView deepSleep, @NonNull TextView deepSleepComment,
      @NonNull ImageView deepSleepImg,
      @NonNull IncludeDemoSleepMonitoringDeviceLabelBinding demoSleepMonitoringDeviceLabel,
      @NonNull TextView duration, @NonNull TextView durationComment, @NonNull Chip durationHigh,
      @NonNull ImageView durationImg, @NonNull Chip durationNormal, @NonNull TextView heart,
      @NonNull TextView heartComment, @NonNull Chip heartHigh, @NonNull ImageView heartImg,
      @NonNull Chip heartLow, @NonNull Chip heartNormal, @NonNull TextView humid,
      @NonNull TextView humidComment, @NonNull Chip humidHigh, @NonNull ImageView humidImg,
      @NonNull Chip humidLow, @NonNull Chip humidNormal, @NonNull TextView movements,
      @NonNull TextView movementsComment, @NonNull Chip movementsHigh, @NonNull ImageView movementsImg,
      @NonNull Chip movementsNormal, @NonNull TextView sleep, @NonNull TextView sleepComment,
      @NonNull ImageView sleepImg, @NonNull TextView temp, @NonNull TextView tempComment,
      @NonNull Chip tempHigh, @NonNull ImageView tempImg, @NonNull Chip tempLow,
      @NonNull Chip tempNormal, @NonNull TextView title) {
    // These are plain assignments with no checks; the non-null guarantee comes from bind, not from
    // this constructor.
    this.rootView = rootView;
    this.awakeImg = awakeImg;
    this.awakening = awakening;
    this.awakeningComment = awakeningComment;
    this.breath = breath;
    this.breathComment = breathComment;
    this.breathHigh = breathHigh;
    this.breathImg = breathImg;
    this.breathLow = breathLow;
    this.breathNormal = breathNormal;
    this.close = close;
    this.deepSleep = deepSleep;
    this.deepSleepComment = deepSleepComment;
    this.deepSleepImg = deepSleepImg;
    // Stores the nested binding, not the raw included View that bind found.
    this.demoSleepMonitoringDeviceLabel = demoSleepMonitoringDeviceLabel;
    this.duration = duration;
    this.durationComment = durationComment;
    this.durationHigh = durationHigh;
    this.durationImg = durationImg;
    this.durationNormal = durationNormal;
    this.heart = heart;
    this.heartComment = heartComment;
    this.heartHigh = heartHigh;
    this.heartImg = heartImg;
    this.heartLow = heartLow;
    this.heartNormal = heartNormal;
    this.humid = humid;
    this.humidComment = humidComment;
    this.humidHigh = humidHigh;
    this.humidImg = humidImg;
    this.humidLow = humidLow;
    this.humidNormal = humidNormal;
    this.movements = movements;
    this.movementsComment = movementsComment;
    this.movementsHigh = movementsHigh;
    this.movementsImg = movementsImg;
    this.movementsNormal = movementsNormal;
    this.sleep = sleep;
    this.sleepComment = sleepComment;
    this.sleepImg = sleepImg;
    this.temp = temp;
    this.tempComment = tempComment;
    this.tempHigh = tempHigh;
    this.tempImg = tempImg;
    this.tempLow = tempLow;
    this.tempNormal = tempNormal;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentMattressLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMattressLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, because with true LayoutInflater
    // would return the parent instead of the layout root, and bind needs the root. The parent is
    // still passed so the root gets layout parameters generated by it.
    View root = inflater.inflate(R.layout.fragment_mattress_legend, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a lookup fails the root stays added to parent when
    // the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static FragmentMattressLegendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in the fixed order below and the first null ends the search, so only one
      // missing view is ever reported. For example, with both breath_comment and title absent, the
      // message names breath_comment.
      id = R.id.awake_img;
      // The result type is inferred from the local's declared type. A view with this id but of
      // another class therefore fails with ClassCastException at the assignment instead of
      // yielding null.
      ImageView awakeImg = ViewBindings.findChildViewById(rootView, id);
      if (awakeImg == null) {
        break missingId;
      }

      id = R.id.awakening;
      TextView awakening = ViewBindings.findChildViewById(rootView, id);
      if (awakening == null) {
        break missingId;
      }

      id = R.id.awakening_comment;
      TextView awakeningComment = ViewBindings.findChildViewById(rootView, id);
      if (awakeningComment == null) {
        break missingId;
      }

      id = R.id.breath;
      TextView breath = ViewBindings.findChildViewById(rootView, id);
      if (breath == null) {
        break missingId;
      }

      id = R.id.breath_comment;
      TextView breathComment = ViewBindings.findChildViewById(rootView, id);
      if (breathComment == null) {
        break missingId;
      }

      id = R.id.breath_high;
      Chip breathHigh = ViewBindings.findChildViewById(rootView, id);
      if (breathHigh == null) {
        break missingId;
      }

      id = R.id.breath_img;
      ImageView breathImg = ViewBindings.findChildViewById(rootView, id);
      if (breathImg == null) {
        break missingId;
      }

      id = R.id.breath_low;
      Chip breathLow = ViewBindings.findChildViewById(rootView, id);
      if (breathLow == null) {
        break missingId;
      }

      id = R.id.breath_normal;
      Chip breathNormal = ViewBindings.findChildViewById(rootView, id);
      if (breathNormal == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deep_sleep;
      TextView deepSleep = ViewBindings.findChildViewById(rootView, id);
      if (deepSleep == null) {
        break missingId;
      }

      id = R.id.deep_sleep_comment;
      TextView deepSleepComment = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepComment == null) {
        break missingId;
      }

      id = R.id.deep_sleep_img;
      ImageView deepSleepImg = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepImg == null) {
        break missingId;
      }

      id = R.id.demo_sleep_monitoring_device_label;
      // Kept as a plain View, then passed to the nested binding's bind; the constructor receives
      // that binding instead of this view.
      View demoSleepMonitoringDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoSleepMonitoringDeviceLabel == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a non-null view.
      // Anything it throws propagates out of this bind before the remaining ids are checked.
      IncludeDemoSleepMonitoringDeviceLabelBinding binddemoSleepMonitoringDeviceLabel = IncludeDemoSleepMonitoringDeviceLabelBinding.bind(demoSleepMonitoringDeviceLabel);

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_comment;
      TextView durationComment = ViewBindings.findChildViewById(rootView, id);
      if (durationComment == null) {
        break missingId;
      }

      id = R.id.duration_high;
      Chip durationHigh = ViewBindings.findChildViewById(rootView, id);
      if (durationHigh == null) {
        break missingId;
      }

      id = R.id.duration_img;
      ImageView durationImg = ViewBindings.findChildViewById(rootView, id);
      if (durationImg == null) {
        break missingId;
      }

      id = R.id.duration_normal;
      Chip durationNormal = ViewBindings.findChildViewById(rootView, id);
      if (durationNormal == null) {
        break missingId;
      }

      id = R.id.heart;
      TextView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.heart_comment;
      TextView heartComment = ViewBindings.findChildViewById(rootView, id);
      if (heartComment == null) {
        break missingId;
      }

      id = R.id.heart_high;
      Chip heartHigh = ViewBindings.findChildViewById(rootView, id);
      if (heartHigh == null) {
        break missingId;
      }

      id = R.id.heart_img;
      ImageView heartImg = ViewBindings.findChildViewById(rootView, id);
      if (heartImg == null) {
        break missingId;
      }

      id = R.id.heart_low;
      Chip heartLow = ViewBindings.findChildViewById(rootView, id);
      if (heartLow == null) {
        break missingId;
      }

      id = R.id.heart_normal;
      Chip heartNormal = ViewBindings.findChildViewById(rootView, id);
      if (heartNormal == null) {
        break missingId;
      }

      id = R.id.humid;
      TextView humid = ViewBindings.findChildViewById(rootView, id);
      if (humid == null) {
        break missingId;
      }

      id = R.id.humid_comment;
      TextView humidComment = ViewBindings.findChildViewById(rootView, id);
      if (humidComment == null) {
        break missingId;
      }

      id = R.id.humid_high;
      Chip humidHigh = ViewBindings.findChildViewById(rootView, id);
      if (humidHigh == null) {
        break missingId;
      }

      id = R.id.humid_img;
      ImageView humidImg = ViewBindings.findChildViewById(rootView, id);
      if (humidImg == null) {
        break missingId;
      }

      id = R.id.humid_low;
      Chip humidLow = ViewBindings.findChildViewById(rootView, id);
      if (humidLow == null) {
        break missingId;
      }

      id = R.id.humid_normal;
      Chip humidNormal = ViewBindings.findChildViewById(rootView, id);
      if (humidNormal == null) {
        break missingId;
      }

      id = R.id.movements;
      TextView movements = ViewBindings.findChildViewById(rootView, id);
      if (movements == null) {
        break missingId;
      }

      id = R.id.movements_comment;
      TextView movementsComment = ViewBindings.findChildViewById(rootView, id);
      if (movementsComment == null) {
        break missingId;
      }

      id = R.id.movements_high;
      Chip movementsHigh = ViewBindings.findChildViewById(rootView, id);
      if (movementsHigh == null) {
        break missingId;
      }

      id = R.id.movements_img;
      ImageView movementsImg = ViewBindings.findChildViewById(rootView, id);
      if (movementsImg == null) {
        break missingId;
      }

      id = R.id.movements_normal;
      Chip movementsNormal = ViewBindings.findChildViewById(rootView, id);
      if (movementsNormal == null) {
        break missingId;
      }

      id = R.id.sleep;
      TextView sleep = ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_comment;
      TextView sleepComment = ViewBindings.findChildViewById(rootView, id);
      if (sleepComment == null) {
        break missingId;
      }

      id = R.id.sleep_img;
      ImageView sleepImg = ViewBindings.findChildViewById(rootView, id);
      if (sleepImg == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temp_comment;
      TextView tempComment = ViewBindings.findChildViewById(rootView, id);
      if (tempComment == null) {
        break missingId;
      }

      id = R.id.temp_high;
      Chip tempHigh = ViewBindings.findChildViewById(rootView, id);
      if (tempHigh == null) {
        break missingId;
      }

      id = R.id.temp_img;
      ImageView tempImg = ViewBindings.findChildViewById(rootView, id);
      if (tempImg == null) {
        break missingId;
      }

      id = R.id.temp_low;
      Chip tempLow = ViewBindings.findChildViewById(rootView, id);
      if (tempLow == null) {
        break missingId;
      }

      id = R.id.temp_normal;
      Chip tempNormal = ViewBindings.findChildViewById(rootView, id);
      if (tempNormal == null) {
        break missingId;
      }

      // title is the last lookup, so it is reported only when every earlier view exists.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded. The cast comes after them, so a root of the
      // wrong type fails only once every child has been found.
      return new FragmentMattressLegendBinding((CoordinatorLayout) rootView, awakeImg, awakening,
          awakeningComment, breath, breathComment, breathHigh, breathImg, breathLow, breathNormal,
          close, deepSleep, deepSleepComment, deepSleepImg, binddemoSleepMonitoringDeviceLabel,
          duration, durationComment, durationHigh, durationImg, durationNormal, heart,
          heartComment, heartHigh, heartImg, heartLow, heartNormal, humid, humidComment, humidHigh,
          humidImg, humidLow, humidNormal, movements, movementsComment, movementsHigh, movementsImg,
          movementsNormal, sleep, sleepComment, sleepImg, temp, tempComment, tempHigh, tempImg,
          tempLow, tempNormal, title);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName gives the full name; for example, a missing R.id.awake_img yields
    // "ru.talvitix.android:id/awake_img". The local may share the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced, so callers
    // handling a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
