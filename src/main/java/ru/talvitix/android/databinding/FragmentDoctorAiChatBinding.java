/*
 * Holds typed references to the views of a chat screen layout, including two included sub-layouts
 * that are wrapped in their own binding objects. Each inflate path ends in bind, which finds every
 * id in a fixed order and either returns a complete holder or throws for the first id absent from
 * the tree. The children of the included layouts are reached through includeDreamAdded and
 * loaderContainer, not through fields of this class.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.talvitix.android.R;

public final class FragmentDoctorAiChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerVideo;

  /**
   * This is the binding of the layout included under include_dream_added, not a view, and its
   * children are reached through it.
   */
  @NonNull
  public final IncludeDreamAddedBinding includeDreamAdded;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final LinearLayout inputLayoutContainer;

  /**
   * This is the binding of the included loader layout, whose own root view is looked up by the
   * loader_container id.
   */
  @NonNull
  public final IncludeAidoctorLoaderBinding loaderContainer;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDreamTextCount;

  /**
   * It is typed only as View, so any view class found under videoPlaceholder passes bind without a
   * cast failure.
   */
  @NonNull
  public final View videoPlaceholder;

  private FragmentDoctorAiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerVideo, @NonNull IncludeDreamAddedBinding includeDreamAdded,
      @NonNull ImageButton infoButton, @NonNull LinearLayout inputLayoutContainer,
      @NonNull IncludeAidoctorLoaderBinding loaderContainer, @NonNull RecyclerView messageList,
      @NonNull PlayerView playerView, @NonNull ConstraintLayout rootContainer,
      @NonNull ImageButton sendButton, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView title,
      @NonNull TextView tvDreamTextCount, @NonNull View videoPlaceholder) {
    this.rootView = rootView;
    this.containerVideo = containerVideo;
    this.includeDreamAdded = includeDreamAdded;
    this.infoButton = infoButton;
    this.inputLayoutContainer = inputLayoutContainer;
    this.loaderContainer = loaderContainer;
    this.messageList = messageList;
    this.playerView = playerView;
    this.rootContainer = rootContainer;
    this.sendButton = sendButton;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.tvDreamTextCount = tvDreamTextCount;
    this.videoPlaceholder = videoPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only shapes the layout parameters of
    // the new root. Attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_doctor_ai_chat, parent, false);
    if (attachToParent) {
      // This branch is reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorAiChatBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    // If both sendButton and videoPlaceholder are absent, the break happens at sendButton, so
    // sendButton is the name reported.
    missingId: {
      id = R.id.container_video;
      // The type comes from the assignment target, so a view of another class under
      // container_video throws ClassCastException instead of the missing-view error.
      FrameLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.include_dream_added;
      View includeDreamAdded = ViewBindings.findChildViewById(rootView, id);
      if (includeDreamAdded == null) {
        break missingId;
      }
      // IncludeDreamAddedBinding.bind checks the included layout's own children at this point. A
      // missing child there is reported before info_button is looked up.
      IncludeDreamAddedBinding binding_includeDreamAdded = IncludeDreamAddedBinding.bind(includeDreamAdded);

      id = R.id.info_button;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.input_layout_container;
      LinearLayout inputLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutContainer == null) {
        break missingId;
      }

      id = R.id.loader_container;
      View loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }
      // The loader include works the same way: its children are checked now, so a fault inside it
      // is reported before messageList is even looked up.
      IncludeAidoctorLoaderBinding binding_loaderContainer = IncludeAidoctorLoaderBinding.bind(loaderContainer);

      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.playerView;
      // PlayerView comes from the media3 UI library. The cast happens on assignment, so a
      // different class under playerView throws ClassCastException.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // rootContainer has no id lookup because it is the root cast to ConstraintLayout. A root of
      // any other class throws here, after the earlier lookups have already passed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dream_text_count;
      TextView tvDreamTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDreamTextCount == null) {
        break missingId;
      }

      id = R.id.videoPlaceholder;
      // Only the presence of this view is checked, because a plain View accepts any class.
      View videoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      return new FragmentDoctorAiChatBinding((ConstraintLayout) rootView, containerVideo,
          binding_includeDreamAdded, infoButton, inputLayoutContainer, binding_loaderContainer,
          messageList, playerView, rootContainer, sendButton, textInputEditText, textInputLayout,
          title, tvDreamTextCount, videoPlaceholder);
    }
    // The failed id is turned into its full resource name, for example package:id/sendButton, and
    // appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
