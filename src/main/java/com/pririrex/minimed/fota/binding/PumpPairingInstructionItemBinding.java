/*
 * Binds an instruction row of two text views, the instruction and its step text, under a
 * LinearLayout root. bind looks up both IDs and returns a binding only if both exist. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the missing ID.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;

public final class PumpPairingInstructionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView instructionText;

    @NonNull
    public final TextView stepText;

    private PumpPairingInstructionItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView instructionText, @NonNull TextView stepText) {
        this.rootView = rootView;
        this.instructionText = instructionText;
        this.stepText = stepText;
    }

    @NonNull
    public static PumpPairingInstructionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The instruction text is checked first, so when both views are missing only its ID
            // appears in the message.
            id = R.id.text_view_pump_pairing_instructions_screen_instruction_item;
            TextView instructionText = rootView.findViewById(id);
            if (instructionText != null) {
                id = R.id.text_view_pump_pairing_instructions_screen_instruction_item_step;
                TextView stepText = rootView.findViewById(id);
                if (stepText != null) {
                    // Throws ClassCastException if the row root is not a LinearLayout.
                    return new PumpPairingInstructionItemBinding((LinearLayout) rootView,
                            instructionText, stepText);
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
