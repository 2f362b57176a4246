/*
 * Binds the ready-for-download screen, whose only required child is a FotaToolbar. bind returns it
 * with the root cast to LinearLayout, or throws a NullPointerException naming the toolbar id.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class ReadyForDownloadScreenBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final FotaToolbar toolbar;

  private ReadyForDownloadScreenBinding(LinearLayout rootLayout, FotaToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ReadyForDownloadScreenBinding bind(View view) {
    int id;
    missingId: {
      // Single lookup, so the error path below can only ever report this id.
      id = R.id.toolbar_ready_for_download_screen;
      FotaToolbar toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ReadyForDownloadScreenBinding((LinearLayout) view, toolbar);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
