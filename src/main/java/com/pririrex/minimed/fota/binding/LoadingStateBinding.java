/*
 * Binds a loading layout holding a progress bar, a title text and a FotaToolbar, with a
 * LinearLayout root. bind requires all three views under the root and returns them in one holder
 * with final fields. StateErrorLoadingBinding calls this bind on its included loading view, so a
 * missing view here also aborts that outer bind.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class LoadingStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FotaToolbar toolbar;

    private LoadingStateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull TextView titleText, @NonNull FotaToolbar toolbar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static LoadingStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_bar_loading_state;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = R.id.text_view_loading_state_title;
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                    // The toolbar is a custom view type, so the layout must declare this ID on a
                    // FotaToolbar or a subclass. A view of any other class fails with
                    // ClassCastException at the assignment from findViewById.
                    id = R.id.toolbar_loading_state;
                    FotaToolbar toolbar = rootView.findViewById(id);
                    if (toolbar != null) {
                        return new LoadingStateBinding((LinearLayout) rootView, progressBar,
                                titleText, toolbar);
                    }
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
