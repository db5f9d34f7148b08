/*
 * Binds a card-rooted confirmation dialog, made up of a back icon, a title, a description and
 * three text-and-button pairs, to typed fields. inflate creates the views, and bind checks all
 * nine children in a fixed order from back_ergo through title. A missing view is therefore
 * reported by name before any binding object exists. Each text view and its matching select button
 * are separate lookups, so one can be present while the other is missing, and either case stops
 * binding.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvitix.android.R;

public final class DialogErgomotionConfirmBinding implements ViewBinding {
  /**
   * The card returned by getRoot; bind casts the inflated root to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backErgo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView ergo180200;

  @NonNull
  public final Button ergo180200Select;

  @NonNull
  public final TextView ergo633;

  @NonNull
  public final Button ergo633Select;

  @NonNull
  public final TextView ergoElement;

  @NonNull
  public final Button ergoElementSelect;

  @NonNull
  public final TextView title;

  /**
   * Parameter order must match the argument order in bind, because many parameters share the type
   * TextView or Button and a swap would still compile.
   */
  private DialogErgomotionConfirmBinding(@NonNull CardView rootView, @NonNull ImageView backErgo,
      @NonNull TextView description, @NonNull TextView ergo180200,
      @NonNull Button ergo180200Select, @NonNull TextView ergo633, @NonNull Button ergo633Select,
      @NonNull TextView ergoElement, @NonNull Button ergoElementSelect, @NonNull TextView title) {
    this.rootView = rootView;
    this.backErgo = backErgo;
    this.description = description;
    this.ergo180200 = ergo180200;
    this.ergo180200Select = ergo180200Select;
    this.ergo633 = ergo633;
    this.ergo633Select = ergo633Select;
    this.ergoElement = ergoElement;
    this.ergoElementSelect = ergoElementSelect;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErgomotionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErgomotionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the card and not parent.
    View root = inflater.inflate(R.layout.dialog_ergomotion_confirm, parent, false);
    // Calling with true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErgomotionConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ergo_633_select is absent, for example, the block exits with id equal to
    // R.id.ergo_633_select, and the last three lookups are skipped.
    missingId: {
      id = R.id.back_ergo;
      ImageView backErgo = ViewBindings.findChildViewById(rootView, id);
      if (backErgo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ergo_180_200;
      TextView ergo180200 = ViewBindings.findChildViewById(rootView, id);
      if (ergo180200 == null) {
        break missingId;
      }

      // The lookup uses the underscore id name while the field uses camel case; this line is the
      // only link between the two.
      id = R.id.ergo_180_200_select;
      Button ergo180200Select = ViewBindings.findChildViewById(rootView, id);
      if (ergo180200Select == null) {
        break missingId;
      }

      id = R.id.ergo_633;
      TextView ergo633 = ViewBindings.findChildViewById(rootView, id);
      if (ergo633 == null) {
        break missingId;
      }

      id = R.id.ergo_633_select;
      Button ergo633Select = ViewBindings.findChildViewById(rootView, id);
      if (ergo633Select == null) {
        break missingId;
      }

      id = R.id.ergo_element;
      TextView ergoElement = ViewBindings.findChildViewById(rootView, id);
      if (ergoElement == null) {
        break missingId;
      }

      id = R.id.ergo_element_select;
      Button ergoElementSelect = ViewBindings.findChildViewById(rootView, id);
      if (ergoElementSelect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new DialogErgomotionConfirmBinding((CardView) rootView, backErgo, description, ergo180200, ergo180200Select, ergo633, ergo633Select, ergoElement, ergoElementSelect, title);
    }
    // The thrown message uses the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
