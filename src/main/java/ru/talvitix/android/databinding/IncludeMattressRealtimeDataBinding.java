/*
 * Wraps a ConstraintLayout inflated from R.layout.include_mattress_realtime_data and its nine
 * looked-up children. These are four MonitoringCardView cards, a MaterialCardView and a tip
 * container with its image and two texts. The root itself is exposed twice, as getRoot and as
 * mattressRealtimeContent. Both inflate overloads end in bind, which checks each child id in order
 * and throws on the first absent one, so every field of a returned instance refers to a real view.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.monitoringcardview.MonitoringCardView;

public final class IncludeMattressRealtimeDataBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind also stores the same object in mattressRealtimeContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MonitoringCardView cardBreath;

  @NonNull
  public final MonitoringCardView cardHeart;

  @NonNull
  public final MonitoringCardView cardHumid;

  @NonNull
  public final MonitoringCardView cardTemp;

  @NonNull
  public final MaterialCardView cardViewStartReportInfo;

  @NonNull
  public final LinearLayout containerStartMonitoringTip;

  @NonNull
  public final ImageView imageViewStartMonitoringTip;

  @NonNull
  public final ConstraintLayout mattressRealtimeContent;

  @NonNull
  public final TextView textViewStartMonitoringTipDescription;

  @NonNull
  public final TextView textViewStartMonitoringTipTitle;

  /**
   * Parameter order must match bind's constructor call; the four MonitoringCardView and two
   * TextView parameters can be swapped without a compile error.
   */
  private IncludeMattressRealtimeDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MonitoringCardView cardBreath, @NonNull MonitoringCardView cardHeart,
      @NonNull MonitoringCardView cardHumid, @NonNull MonitoringCardView cardTemp,
      @NonNull MaterialCardView cardViewStartReportInfo,
      @NonNull LinearLayout containerStartMonitoringTip,
      @NonNull ImageView imageViewStartMonitoringTip,
      @NonNull ConstraintLayout mattressRealtimeContent,
      @NonNull TextView textViewStartMonitoringTipDescription,
      @NonNull TextView textViewStartMonitoringTipTitle) {
    this.rootView = rootView;
    this.cardBreath = cardBreath;
    this.cardHeart = cardHeart;
    this.cardHumid = cardHumid;
    this.cardTemp = cardTemp;
    this.cardViewStartReportInfo = cardViewStartReportInfo;
    this.containerStartMonitoringTip = containerStartMonitoringTip;
    this.imageViewStartMonitoringTip = imageViewStartMonitoringTip;
    this.mattressRealtimeContent = mattressRealtimeContent;
    this.textViewStartMonitoringTipDescription = textViewStartMonitoringTipDescription;
    this.textViewStartMonitoringTipTitle = textViewStartMonitoringTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMattressRealtimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMattressRealtimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the layout root, not the parent, is returned; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.include_mattress_realtime_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMattressRealtimeDataBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw, with id still naming that view. For example, with
    // all four cards present but no cardView_startReportInfo, id is R.id.cardView_startReportInfo
    // and the tip views are never looked up.
    missingId: {
      id = R.id.card_breath;
      // findChildViewById is generic and the result type comes from this variable, so a view of a
      // different class under card_breath fails with ClassCastException here rather than returning
      // null.
      MonitoringCardView cardBreath = ViewBindings.findChildViewById(rootView, id);
      if (cardBreath == null) {
        break missingId;
      }

      id = R.id.card_heart;
      MonitoringCardView cardHeart = ViewBindings.findChildViewById(rootView, id);
      if (cardHeart == null) {
        break missingId;
      }

      id = R.id.card_humid;
      MonitoringCardView cardHumid = ViewBindings.findChildViewById(rootView, id);
      if (cardHumid == null) {
        break missingId;
      }

      id = R.id.card_temp;
      MonitoringCardView cardTemp = ViewBindings.findChildViewById(rootView, id);
      if (cardTemp == null) {
        break missingId;
      }

      id = R.id.cardView_startReportInfo;
      MaterialCardView cardViewStartReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStartReportInfo == null) {
        break missingId;
      }

      id = R.id.container_startMonitoringTip;
      LinearLayout containerStartMonitoringTip = ViewBindings.findChildViewById(rootView, id);
      if (containerStartMonitoringTip == null) {
        break missingId;
      }

      id = R.id.imageView_startMonitoringTip;
      ImageView imageViewStartMonitoringTip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartMonitoringTip == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break out of the block. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the first seven lookups succeeded.
      ConstraintLayout mattressRealtimeContent = (ConstraintLayout) rootView;

      id = R.id.textView_startMonitoringTipDescription;
      TextView textViewStartMonitoringTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartMonitoringTipDescription == null) {
        break missingId;
      }

      id = R.id.textView_startMonitoringTipTitle;
      TextView textViewStartMonitoringTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartMonitoringTipTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView and mattressRealtimeContent receive
      // the same object.
      return new IncludeMattressRealtimeDataBinding((ConstraintLayout) rootView, cardBreath,
          cardHeart, cardHumid, cardTemp, cardViewStartReportInfo, containerStartMonitoringTip,
          imageViewStartMonitoringTip, mattressRealtimeContent, textViewStartMonitoringTipDescription,
          textViewStartMonitoringTipTitle);
    }
    // Converts the id left after the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
