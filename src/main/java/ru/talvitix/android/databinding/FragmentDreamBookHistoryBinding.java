/*
 * Gives typed access to the views of the fragment_dream_book_history layout. inflate creates the
 * view tree and passes its root to bind. bind looks up each required child id in order and wraps
 * the include_error_state view in an IncludeErrorPlaceholderBinding. It builds the instance only
 * when all of these views exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.talvitix.android.R;

public final class FragmentDreamBookHistoryBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout only after every child lookup succeeds, and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animTop;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding over the include_error_state view, through which that included layout's own
   * children are reached.
   */
  @NonNull
  public final IncludeErrorPlaceholderBinding includeErrorState;

  @NonNull
  public final LottieAnimationView progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDreamBookHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animTop, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull IncludeErrorPlaceholderBinding includeErrorState,
      @NonNull LottieAnimationView progressIndicator, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animTop = animTop;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.includeErrorState = includeErrorState;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamBookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamBookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the root take layout params from it without being
    // attached; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_dream_book_history, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamBookHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Every path through the block either returns the binding or breaks, so the lines after it run
    // only with id set to the absent view's id.
    missingId: {
      id = R.id.anim_top;
      LottieAnimationView animTop = ViewBindings.findChildViewById(rootView, id);
      if (animTop == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.include_error_state;
      View includeErrorState = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorState == null) {
        break missingId;
      }
      // The nested binding is made as soon as the include is found, before progress_indicator,
      // recyclerView and toolbar are searched.
      IncludeErrorPlaceholderBinding binding_includeErrorState = IncludeErrorPlaceholderBinding.bind(includeErrorState);

      id = R.id.progress_indicator;
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported ahead of a root of the
      // wrong class.
      return new FragmentDreamBookHistoryBinding((ConstraintLayout) rootView, animTop, appBarLayout,
          collapsingToolbar, binding_includeErrorState, progressIndicator, recyclerView, toolbar);
    }
    // Example: if only toolbar is absent, id still holds R.id.toolbar here, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
