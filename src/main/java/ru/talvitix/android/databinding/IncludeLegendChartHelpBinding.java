/*
 * Gives typed, non-null access to the include_legend_chart_help layout: a LinearLayout root
 * holding several MaterialCardView cards, their texts and a title. Instances come only from bind,
 * reached directly or through either inflate overload, which inflates the layout first. bind
 * resolves ten descendants by id in a fixed order; if all exist it builds the binding, otherwise
 * it stops at the first missing one and throws a NullPointerException carrying that view's
 * resource name. The binding keeps no other state.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.talvitix.android.R;

public final class IncludeLegendChartHelpBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, exposed through getRoot; every other field is a
   * descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView legendChartChartInfoCard;

  @NonNull
  public final MaterialCardView legendChartDashLineCard;

  @NonNull
  public final MaterialCardView legendChartLimitsCard;

  @NonNull
  public final MaterialCardView legendChartMinMaxCard;

  @NonNull
  public final TextView legendChartMinMaxText;

  @NonNull
  public final MaterialCardView legendChartScaleCard;

  @NonNull
  public final TextView legendDashLineInfoText;

  @NonNull
  public final TextView textChartInfo;

  @NonNull
  public final TextView textLegendChartLimits;

  @NonNull
  public final TextView titleLegendCharts;

  /**
   * Parameters follow the order in which bind looks the views up, so adding a view means changing
   * the fields, this signature, bind and the final constructor call together.
   */
  private IncludeLegendChartHelpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView legendChartChartInfoCard,
      @NonNull MaterialCardView legendChartDashLineCard,
      @NonNull MaterialCardView legendChartLimitsCard,
      @NonNull MaterialCardView legendChartMinMaxCard, @NonNull TextView legendChartMinMaxText,
      @NonNull MaterialCardView legendChartScaleCard, @NonNull TextView legendDashLineInfoText,
      @NonNull TextView textChartInfo, @NonNull TextView textLegendChartLimits,
      @NonNull TextView titleLegendCharts) {
    this.rootView = rootView;
    this.legendChartChartInfoCard = legendChartChartInfoCard;
    this.legendChartDashLineCard = legendChartDashLineCard;
    this.legendChartLimitsCard = legendChartLimitsCard;
    this.legendChartMinMaxCard = legendChartMinMaxCard;
    this.legendChartMinMaxText = legendChartMinMaxText;
    this.legendChartScaleCard = legendChartScaleCard;
    this.legendDashLineInfoText = legendDashLineInfoText;
    this.textChartInfo = textChartInfo;
    this.textLegendChartLimits = textLegendChartLimits;
    this.titleLegendCharts = titleLegendCharts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and so no parent layout params; the caller adds getRoot()
   * wherever it belongs.
   */
  @NonNull
  public static IncludeLegendChartHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLegendChartHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the layout root
    // rather than parent and can go straight to bind.
    View root = inflater.inflate(R.layout.include_legend_chart_help, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLegendChartHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so a break leaves the failing id in it for the message
      // below.
      id = R.id.legend_chart_chart_info_card;
      // Searches only below rootView; if rootView is not a ViewGroup the lookup returns null and
      // this first id is reported missing.
      MaterialCardView legendChartChartInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (legendChartChartInfoCard == null) {
        break missingId;
      }

      id = R.id.legend_chart_dash_line_card;
      MaterialCardView legendChartDashLineCard = ViewBindings.findChildViewById(rootView, id);
      if (legendChartDashLineCard == null) {
        break missingId;
      }

      id = R.id.legend_chart_limits_card;
      MaterialCardView legendChartLimitsCard = ViewBindings.findChildViewById(rootView, id);
      if (legendChartLimitsCard == null) {
        break missingId;
      }

      id = R.id.legend_chart_min_max_card;
      MaterialCardView legendChartMinMaxCard = ViewBindings.findChildViewById(rootView, id);
      if (legendChartMinMaxCard == null) {
        break missingId;
      }

      id = R.id.legend_chart_min_max_text;
      TextView legendChartMinMaxText = ViewBindings.findChildViewById(rootView, id);
      if (legendChartMinMaxText == null) {
        break missingId;
      }

      id = R.id.legend_chart_scale_card;
      MaterialCardView legendChartScaleCard = ViewBindings.findChildViewById(rootView, id);
      if (legendChartScaleCard == null) {
        break missingId;
      }

      id = R.id.legend_dash_line_info_text;
      TextView legendDashLineInfoText = ViewBindings.findChildViewById(rootView, id);
      if (legendDashLineInfoText == null) {
        break missingId;
      }

      id = R.id.text_chart_info;
      TextView textChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (textChartInfo == null) {
        break missingId;
      }

      id = R.id.text_legend_chart_limits;
      TextView textLegendChartLimits = ViewBindings.findChildViewById(rootView, id);
      if (textLegendChartLimits == null) {
        break missingId;
      }

      id = R.id.title_legend_charts;
      TextView titleLegendCharts = ViewBindings.findChildViewById(rootView, id);
      if (titleLegendCharts == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast then requires a LinearLayout root, and
      // a ViewGroup of another type fails with ClassCastException.
      return new IncludeLegendChartHelpBinding((LinearLayout) rootView, legendChartChartInfoCard,
          legendChartDashLineCard, legendChartLimitsCard, legendChartMinMaxCard,
          legendChartMinMaxText, legendChartScaleCard, legendDashLineInfoText, textChartInfo,
          textLegendChartLimits, titleLegendCharts);
    }
    // Example: if legend_chart_scale_card is missing, five lookups pass, the sixth breaks, and
    // getResourceName turns its integer id into a name of the form
    // package:id/legend_chart_scale_card for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
