/*
 * Binds a card-rooted dialog to typed fields. The layout holds a close icon, an icon, title and
 * time texts, a knowMore button, a single-stop text, and a RecyclerView inside a frame. inflate
 * builds the views, and bind resolves the eight children in order. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first absent id. The binding
 * only holds references, so supplying an adapter to stopsRecycler is left to whoever holds it.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.talvitix.android.R;

public final class DialogLifeIndicatorStopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialButton knowMoreButton;

  @NonNull
  public final TextView onlyOneStopTextView;

  /**
   * Looked up independently of stopsRecycler; bind does not check that the recycler sits inside
   * this frame.
   */
  @NonNull
  public final ConstraintLayout recyclerFrame;

  /**
   * Exposed as found, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView stopsRecycler;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Argument order must stay aligned with the call in bind, because several parameters share a
   * type.
   */
  private DialogLifeIndicatorStopBinding(@NonNull CardView rootView, @NonNull ImageView close,
      @NonNull ImageView iconImageView, @NonNull MaterialButton knowMoreButton,
      @NonNull TextView onlyOneStopTextView, @NonNull ConstraintLayout recyclerFrame,
      @NonNull RecyclerView stopsRecycler, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.close = close;
    this.iconImageView = iconImageView;
    this.knowMoreButton = knowMoreButton;
    this.onlyOneStopTextView = onlyOneStopTextView;
    this.recyclerFrame = recyclerFrame;
    this.stopsRecycler = stopsRecycler;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLifeIndicatorStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLifeIndicatorStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the inflated card rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_life_indicator_stop, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLifeIndicatorStopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If recyclerFrame is missing, for example, id is R.id.recyclerFrame, and stopsRecycler,
    // timeTextView and titleTextView are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.knowMoreButton;
      MaterialButton knowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreButton == null) {
        break missingId;
      }

      id = R.id.onlyOneStopTextView;
      TextView onlyOneStopTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlyOneStopTextView == null) {
        break missingId;
      }

      id = R.id.recyclerFrame;
      ConstraintLayout recyclerFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFrame == null) {
        break missingId;
      }

      id = R.id.stopsRecycler;
      RecyclerView stopsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stopsRecycler == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CardView.
      return new DialogLifeIndicatorStopBinding((CardView) rootView, close, iconImageView,
          knowMoreButton, onlyOneStopTextView, recyclerFrame, stopsRecycler, timeTextView,
          titleTextView);
    }
    // Converts the stored id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
