/*
 * Collects typed references to the state container, toolbar and web view of the license layout
 * from an already inflated root. bind looks up each resource id in order and throws with the
 * resource name of the first one missing. Only when all three are found does it build the binding,
 * whose root must be a LinearLayout.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

/**
 * All three view fields are non-null, because the private constructor is called only after every
 * lookup passes.
 */
public final class LicenseScreenBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final StatefulContainer statefulContainerLicenseScreen;

    public final FotaToolbar toolbarLicenseScreen;

    public final WebView webViewLicenseScreen;

    private LicenseScreenBinding(LinearLayout rootView,
            StatefulContainer statefulContainerLicenseScreen,
            FotaToolbar toolbarLicenseScreen, WebView webViewLicenseScreen) {
        this.rootView = rootView;
        this.statefulContainerLicenseScreen = statefulContainerLicenseScreen;
        this.toolbarLicenseScreen = toolbarLicenseScreen;
        this.webViewLicenseScreen = webViewLicenseScreen;
    }

    public static LicenseScreenBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.stateful_container_license_screen;
            StatefulContainer statefulContainerLicenseScreen = (StatefulContainer) rootView.findViewById(id);
            if (statefulContainerLicenseScreen == null) {
                break missingId;
            }

            id = R.id.toolbar_license_screen;
            FotaToolbar toolbarLicenseScreen = (FotaToolbar) rootView.findViewById(id);
            if (toolbarLicenseScreen == null) {
                break missingId;
            }

            // The web view is checked last, so if it and the toolbar are both missing, the
            // toolbar's id is the one reported.
            id = R.id.web_view_license_screen;
            WebView webViewLicenseScreen = (WebView) rootView.findViewById(id);
            if (webViewLicenseScreen == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout root is not a LinearLayout, just
            // as each lookup's cast does when an id matches a view of another class.
            return new LicenseScreenBinding((LinearLayout) rootView,
                    statefulContainerLicenseScreen, toolbarLicenseScreen, webViewLicenseScreen);
        }
        // id holds the failed lookup; a layout without the web view, for example, gives a message
        // ending in id/web_view_license_screen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
