/*
 * Holds typed references to the views of the inflated R.layout.view_ai_english_video_player tree,
 * whose root is a ConstraintLayout. Both inflate overloads create the tree and pass it to bind,
 * which may also be called on a tree inflated elsewhere. bind needs sixteen children and looks
 * them up by id in the same order as the fields are declared. It either returns a binding holding
 * all of them or throws naming the first id not found. The binding only exposes the views and
 * keeps no other state.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class ViewAiEnglishVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * back and backTiny are two separate ImageViews with their own ids, and bind fails unless both
     * are present.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView backTiny;
    /**
     * One of three progress-style views: bottomProgressbar and loading are ProgressBars, while
     * progress is a SeekBar, which subclasses ProgressBar and also accepts user drags.
     */
    @NonNull
    public final ProgressBar bottomProgressbar;
    @NonNull
    public final TextView current;
    @NonNull
    public final ImageView fullscreen;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView lockScreen;
    @NonNull
    public final SeekBar progress;
    @NonNull
    public final ImageView smallClose;
    @NonNull
    public final ImageView start;
    /**
     * A FrameLayout bound from R.id.surface_container; as a ViewGroup it can hold child views
     * added at run time.
     */
    @NonNull
    public final FrameLayout surfaceContainer;
    /**
     * thumb is a RelativeLayout, a container, rather than an ImageView.
     */
    @NonNull
    public final RelativeLayout thumb;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView total;

    private ViewAiEnglishVideoPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull ImageView backTiny,
            @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
            @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutTop, @NonNull ProgressBar loading,
            @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
            @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
            @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAiEnglishVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAiEnglishVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to shape layout params, and attachment is done
        // below only when attachToParent is true. In that case parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.view_ai_english_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAiEnglishVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every lookup one shared failure exit. id is assigned before each
        // lookup, so after a break it names the first view that is missing. With both loading and
        // title absent, seven lookups pass, loading fails and only loading is reported.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.progress;
            // findChildViewById is generic, so a view with this id but of another type fails with
            // ClassCastException at this assignment rather than returning null.
            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout comes last, so a wrong root type throws
            // ClassCastException only after all sixteen children were found.
            return new ViewAiEnglishVideoPlayerBinding((ConstraintLayout) rootView, back, backTiny,
                    bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading,
                    lockScreen, progress, smallClose, start, surfaceContainer, thumb, title, total);
        }
        // getResourceName maps the numeric id back to its package-qualified name for the message;
        // the exception thrown is a NullPointerException, not a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
