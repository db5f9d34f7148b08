/*
 * Binds the fragment_splash layout, whose root is itself a LottieAnimationView. inflate creates
 * it, and bind wraps it with no child lookups, so getRoot and splash give the same object.
 */
package ru.talvitix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ru.talvitix.android.R;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final LottieAnimationView rootView;

    /**
     * Refers to the same object as rootView; the layout has no separate child view for the
     * animation.
     */
    @NonNull
    public final LottieAnimationView splash;

    private FragmentSplashBinding(@NonNull LottieAnimationView rootView,
            @NonNull LottieAnimationView splash) {
        this.rootView = rootView;
        this.splash = splash;
    }

    @Override
    @NonNull
    public LottieAnimationView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // The check is explicit because the @NonNull annotation does not stop a null argument at
        // run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Because the root itself is cast rather than looked up by ID, a layout whose root is not
        // a LottieAnimationView fails here with ClassCastException.
        LottieAnimationView splash = (LottieAnimationView) rootView;

        return new FragmentSplashBinding((LottieAnimationView) rootView, splash);
    }
}
