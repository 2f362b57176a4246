/*
 * Checkable option that also accepts a listener for its checked-state changes.
 */
package com.pririrex.minimed.fota.ui.widget.option;

import android.widget.Checkable;

interface OptionCheckable extends Checkable {

    void setOnOptionCheckedChangeListener(OnOptionCheckedChangeListener listener);
}
