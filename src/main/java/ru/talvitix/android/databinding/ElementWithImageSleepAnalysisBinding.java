/*
 * Binds the element_with_image_sleep_analysis layout, a CardView holding an ImageView and a
 * TextView, to typed fields. The inflate overloads create the tree and delegate to bind. bind
 * finds image_doctor and then image_doctor_description by ID, and builds the binding only when
 * both exist; getRoot returns the card.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class ElementWithImageSleepAnalysisBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageDoctor;

  @NonNull
  public final TextView imageDoctorDescription;

  private ElementWithImageSleepAnalysisBinding(@NonNull CardView rootView,
      @NonNull ImageView imageDoctor, @NonNull TextView imageDoctorDescription) {
    this.rootView = rootView;
    this.imageDoctor = imageDoctor;
    this.imageDoctorDescription = imageDoctorDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementWithImageSleepAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementWithImageSleepAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card layout params suited to that
    // parent; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.element_with_image_sleep_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWithImageSleepAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A missing image_doctor stops the search at once, so image_doctor_description is not checked
    // and the error names image_doctor.
    missingId: {
      id = R.id.image_doctor;
      ImageView imageDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imageDoctor == null) {
        break missingId;
      }

      id = R.id.image_doctor_description;
      TextView imageDoctorDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageDoctorDescription == null) {
        break missingId;
      }

      return new ElementWithImageSleepAnalysisBinding((CardView) rootView, imageDoctor,
          imageDoctorDescription);
    }
    // id holds whichever of the two IDs failed, and its resource name is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
