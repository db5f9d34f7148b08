/*
 * Binds the preset-save layout's close button, name input pieces, save button, title and a plain
 * underline view to final fields. inflate creates R.layout.fragment_preset_save and calls bind,
 * which looks up seven children in a fixed order and throws a NullPointerException naming the
 * first one absent. The text field and the layout around it are looked up separately by their own
 * ids, so both must exist under the root.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.talvitix.android.R;

/**
 * A view binding that simplifies the process of referencing views in the layout file.
 */
public final class FragmentPresetSaveBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to CoordinatorLayout only after every
   * lookup succeeds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton close;

  /**
   * The editable field itself, distinct from nameTil, which is looked up by a separate id.
   */
  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextView nameCounter;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final Button savePreset;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so any view class under R.id.underline satisfies bind.
   */
  @NonNull
  public final View underline;

  private FragmentPresetSaveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton close, @NonNull TextInputEditText name, @NonNull TextView nameCounter,
      @NonNull TextInputLayout nameTil, @NonNull Button savePreset, @NonNull TextView title,
      @NonNull View underline) {
    this.rootView = rootView;
    this.close = close;
    this.name = name;
    this.nameCounter = nameCounter;
    this.nameTil = nameTil;
    this.savePreset = savePreset;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresetSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresetSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; addView below attaches only when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_preset_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresetSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is close, name, name_counter, name_til, save_preset, title, underline; with name and
    // title both missing, name is reported.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.name;
      // A view under this id that is not a TextInputEditText fails here with ClassCastException
      // instead of the missing-view error.
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_counter;
      TextView nameCounter = ViewBindings.findChildViewById(rootView, id);
      if (nameCounter == null) {
        break missingId;
      }

      id = R.id.name_til;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.save_preset;
      Button savePreset = ViewBindings.findChildViewById(rootView, id);
      if (savePreset == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; the root cast comes last, so a root
      // of another type is caught only then.
      return new FragmentPresetSaveBinding((CoordinatorLayout) rootView, close, name, nameCounter,
          nameTil, savePreset, title, underline);
    }
    // id holds the last id tried, the missing one, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
