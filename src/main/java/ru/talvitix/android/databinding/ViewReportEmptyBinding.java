/*
 * Binds the empty-report layout, whose RelativeLayout root holds a SleepScoreView, a Lottie
 * animation and three text views. bind looks up five children by id and takes scoreViewGroup from
 * the root itself. It then builds the binding or throws naming the first missing id. As a result,
 * the same root object is stored in two fields.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;
import ru.talvitix.android.presentation.core.view.SleepScoreView;

public final class ViewReportEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reportNotFound;

  @NonNull
  public final SleepScoreView scoreView;

  /**
   * Refers to the same object as rootView, not to a separate child group.
   */
  @NonNull
  public final RelativeLayout scoreViewGroup;

  @NonNull
  public final LottieAnimationView shining;

  @NonNull
  public final TextView sync;

  @NonNull
  public final TextView trySyncManually;

  private ViewReportEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reportNotFound, @NonNull SleepScoreView scoreView,
      @NonNull RelativeLayout scoreViewGroup, @NonNull LottieAnimationView shining,
      @NonNull TextView sync, @NonNull TextView trySyncManually) {
    this.rootView = rootView;
    this.reportNotFound = reportNotFound;
    this.scoreView = scoreView;
    this.scoreViewGroup = scoreViewGroup;
    this.shining = shining;
    this.sync = sync;
    this.trySyncManually = trySyncManually;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Order is report_not_found, score_view, shining, sync, try_sync_manually; a layout missing
    // both shining and sync reports shining.
    missingId: {
      id = R.id.report_not_found;
      TextView reportNotFound = ViewBindings.findChildViewById(rootView, id);
      if (reportNotFound == null) {
        break missingId;
      }

      id = R.id.score_view;
      SleepScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // No lookup here, because the view with this name is the root, which is cast and reused. id
      // is left unchanged since this step cannot fail a lookup. A root that is not a
      // RelativeLayout throws ClassCastException at this line, before shining is checked.
      RelativeLayout scoreViewGroup = (RelativeLayout) rootView;

      id = R.id.shining;
      LottieAnimationView shining = ViewBindings.findChildViewById(rootView, id);
      if (shining == null) {
        break missingId;
      }

      id = R.id.sync;
      TextView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.try_sync_manually;
      TextView trySyncManually = ViewBindings.findChildViewById(rootView, id);
      if (trySyncManually == null) {
        break missingId;
      }

      // The second cast is on the same object, so rootView and scoreViewGroup end up pointing at
      // one RelativeLayout.
      return new ViewReportEmptyBinding((RelativeLayout) rootView, reportNotFound, scoreView,
          scoreViewGroup, shining, sync, trySyncManually);
    }
    // Only reached through a break, so id always holds one of the five looked-up ids, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
