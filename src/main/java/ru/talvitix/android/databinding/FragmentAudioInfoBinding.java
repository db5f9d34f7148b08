/*
 * Binds the fragment_audio_info layout, a FrameLayout containing an image button, a MaterialButton
 * and two MaterialTextViews, to final typed fields. Both inflate overloads end in bind, which
 * finds close, gotIt, title and workDescription by ID in that order and builds the binding only
 * when all four exist.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.talvitix.android.R;

public final class FragmentAudioInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final MaterialButton gotIt;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView workDescription;

  private FragmentAudioInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton close, @NonNull MaterialButton gotIt,
      @NonNull MaterialTextView title, @NonNull MaterialTextView workDescription) {
    this.rootView = rootView;
    this.close = close;
    this.gotIt = gotIt;
    this.title = title;
    this.workDescription = workDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_audio_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps past the constructor with id still naming the missing view. For
    // example, a missing gotIt leaves id at R.id.gotIt, and title is never looked up.
    missingId: {
      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gotIt;
      MaterialButton gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.workDescription;
      MaterialTextView workDescription = ViewBindings.findChildViewById(rootView, id);
      if (workDescription == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups pass, so a root of another type
      // surfaces as ClassCastException rather than a missing-view error.
      return new FragmentAudioInfoBinding((FrameLayout) rootView, close, gotIt, title,
          workDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
