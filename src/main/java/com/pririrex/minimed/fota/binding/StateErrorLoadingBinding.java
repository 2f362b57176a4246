/*
 * Binds a layout that includes an error message screen and a loading state, each handled by its
 * own binding class. bind finds each included root by ID, then binds it with MessageScreenBinding
 * or LoadingStateBinding. Exceptions from those nested binds surface unchanged.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;

public final class StateErrorLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MessageScreenBinding errorState;

    @NonNull
    public final LoadingStateBinding loadingState;

    private StateErrorLoadingBinding(@NonNull View rootView,
            @NonNull MessageScreenBinding errorState, @NonNull LoadingStateBinding loadingState) {
        this.rootView = rootView;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @NonNull
    public static StateErrorLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_layout_state_error;
            View errorState = rootView.findViewById(id);
            if (errorState != null) {
                // The error screen is fully bound before the loading view is even looked up. A
                // view missing inside it throws from MessageScreenBinding.bind, naming that inner
                // ID rather than the include ID.
                MessageScreenBinding binding = MessageScreenBinding.bind(errorState);

                id = R.id.include_layout_state_loading;
                View loadingState = rootView.findViewById(id);
                if (loadingState != null) {
                    LoadingStateBinding binding1 = LoadingStateBinding.bind(loadingState);

                    return new StateErrorLoadingBinding(rootView, binding, binding1);
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override public View getRoot() { return rootView; }
}
