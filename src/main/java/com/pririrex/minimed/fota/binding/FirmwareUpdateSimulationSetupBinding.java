/*
 * Gives typed, non-null access to the four controls of the firmware update simulation setup
 * layout, either by inflating that layout or by binding an already inflated view. Both inflate
 * overloads end in bind, which looks up each control by resource id under the root. It builds the
 * binding only when all four are present and otherwise throws, so no partial binding is returned.
 */
package com.pririrex.minimed.fota.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.pririrex.diabetes.fota.R;

/**
 * Every public field is non-null once built, because the only constructor is private and bind
 * calls it only after each lookup passes its null check.
 */
public final class FirmwareUpdateSimulationSetupBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final CheckBox checkboxSimulatePumpExchangeError;

    public final CheckBox checkboxSimulateTeneoExchangeError;

    public final EditText editTextAvailableUpdateVersion;

    public final Spinner spinnerUpdateConfirmationRespose;

    private FirmwareUpdateSimulationSetupBinding(LinearLayout rootView,
            CheckBox checkboxSimulatePumpExchangeError, CheckBox checkboxSimulateTeneoExchangeError,
            EditText editTextAvailableUpdateVersion, Spinner spinnerUpdateConfirmationRespose) {
        this.rootView = rootView;
        this.checkboxSimulatePumpExchangeError = checkboxSimulatePumpExchangeError;
        this.checkboxSimulateTeneoExchangeError = checkboxSimulateTeneoExchangeError;
        this.editTextAvailableUpdateVersion = editTextAvailableUpdateVersion;
        this.spinnerUpdateConfirmationRespose = spinnerUpdateConfirmationRespose;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FirmwareUpdateSimulationSetupBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static FirmwareUpdateSimulationSetupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so it returns the layout's own root,
        // which bind needs, rather than the parent. The parent still supplies layout params, and
        // attaching happens below.
        View root = inflater.inflate(R.layout.activity_firmware_update_simulation_setup, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, so parent must then be non-null or this
            // line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FirmwareUpdateSimulationSetupBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.checkbox_simulate_pump_exchange_error;
            CheckBox checkboxSimulatePumpExchangeError = (CheckBox) rootView.findViewById(id);
            if (checkboxSimulatePumpExchangeError == null) {
                break missingId;
            }

            id = R.id.checkbox_simulate_teneo_exchange_error;
            CheckBox checkboxSimulateTeneoExchangeError = (CheckBox) rootView.findViewById(id);
            if (checkboxSimulateTeneoExchangeError == null) {
                break missingId;
            }

            id = R.id.edit_text_available_update_version;
            EditText editTextAvailableUpdateVersion = (EditText) rootView.findViewById(id);
            if (editTextAvailableUpdateVersion == null) {
                break missingId;
            }

            id = R.id.spinner_update_confirmation_respose;
            Spinner spinnerUpdateConfirmationRespose = (Spinner) rootView.findViewById(id);
            if (spinnerUpdateConfirmationRespose == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout or this cast throws ClassCastException.
            // Likewise, each lookup's cast above throws if an id matches a view of another class,
            // instead of reporting that view as missing.
            return new FirmwareUpdateSimulationSetupBinding((LinearLayout) rootView,
                    checkboxSimulatePumpExchangeError, checkboxSimulateTeneoExchangeError,
                    editTextAvailableUpdateVersion, spinnerUpdateConfirmationRespose);
        }
        // id still holds the lookup that failed, so the message names it; a missing spinner, for
        // example, gives a name ending in id/spinner_update_confirmation_respose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
