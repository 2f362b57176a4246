/*
 * Binds the layout R.layout.activity_teneo_package_version_setup, whose LinearLayout root holds an
 * EditText, a RecyclerView, a ProgressBar and a TextView. The inflate overloads build that tree
 * and pass its root to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first missing id. bind can also be called on a root inflated
 * elsewhere.
 */
package com.pririrex.minimed.fota.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;

public final class PackageVersionSetupBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final EditText searchPackageVersionEdit;

  public final RecyclerView packageVersionsList;

  public final ProgressBar requestProgressBar;

  public final TextView pumpSerialNumberText;

  private PackageVersionSetupBinding(LinearLayout rootLayout, EditText searchPackageVersionEdit,
      RecyclerView packageVersionsList, ProgressBar requestProgressBar, TextView pumpSerialNumberText) {
    this.rootLayout = rootLayout;
    this.searchPackageVersionEdit = searchPackageVersionEdit;
    this.packageVersionsList = packageVersionsList;
    this.requestProgressBar = requestProgressBar;
    this.pumpSerialNumberText = pumpSerialNumberText;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static PackageVersionSetupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  public static PackageVersionSetupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so the view returned here is the layout root itself,
    // and the check below decides attachment.
    View root = inflater.inflate(R.layout.activity_teneo_package_version_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PackageVersionSetupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text_search_package_version;
      EditText searchPackageVersionEdit = rootView.findViewById(id);
      if (searchPackageVersionEdit == null) {
        break missingId;
      }

      id = R.id.list_view_package_versions;
      RecyclerView packageVersionsList = rootView.findViewById(id);
      if (packageVersionsList == null) {
        break missingId;
      }

      id = R.id.progress_bar_request_in_progress;
      ProgressBar requestProgressBar = rootView.findViewById(id);
      if (requestProgressBar == null) {
        break missingId;
      }

      id = R.id.text_view_pump_serial_number;
      TextView pumpSerialNumberText = rootView.findViewById(id);
      if (pumpSerialNumberText == null) {
        break missingId;
      }

      // All four children exist at this point; the root must also be a LinearLayout or the cast
      // throws ClassCastException.
      return new PackageVersionSetupBinding((LinearLayout) rootView, searchPackageVersionEdit, packageVersionsList,
          requestProgressBar, pumpSerialNumberText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
