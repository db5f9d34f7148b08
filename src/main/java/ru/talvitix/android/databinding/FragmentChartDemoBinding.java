/*
 * Binds the two views of the fragment_chart_demo layout, whose root is a CardView: the chart
 * animation and the close button. The inflate methods build the tree and call bind. bind looks up
 * both ids and throws, naming the first one that is absent, or returns a fully populated instance.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class FragmentChartDemoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView chartMain;

  @NonNull
  public final MaterialButton closeChartDemo;

  private FragmentChartDemoBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView chartMain, @NonNull MaterialButton closeChartDemo) {
    this.rootView = rootView;
    this.chartMain = chartMain;
    this.closeChartDemo = closeChartDemo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned root the layout's own CardView rather than
    // parent. This matters because bind casts that root.
    View root = inflater.inflate(R.layout.fragment_chart_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartDemoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The chart_main id is checked first, so when both views are absent the message names
    // chart_main.
    missingId: {
      id = R.id.chart_main;
      LottieAnimationView chartMain = ViewBindings.findChildViewById(rootView, id);
      if (chartMain == null) {
        break missingId;
      }

      id = R.id.close_chart_demo;
      MaterialButton closeChartDemo = ViewBindings.findChildViewById(rootView, id);
      if (closeChartDemo == null) {
        break missingId;
      }

      // Succeeds only if the inflated root is a CardView; otherwise the cast throws
      // ClassCastException.
      return new FragmentChartDemoBinding((CardView) rootView, chartMain, closeChartDemo);
    }
    // A failed lookup leaves id holding the id that was not found, and that id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
