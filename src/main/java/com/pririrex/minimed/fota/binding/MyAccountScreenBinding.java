/*
 * Gives typed, non-null access to the views of an account screen whose root is a LinearLayout. The
 * static bind method is the only way to build an instance. It looks up eleven views by resource id
 * under the given root, in a fixed order, and passes them with the root to the private
 * constructor. If any lookup returns null, no binding is made and a NullPointerException names the
 * missing id. Once built, the object holds only final references, so callers read the public
 * fields and getRoot with no further lookups.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

/**
 * Each public field points to a view found inside the hierarchy of the root passed to bind. The
 * class keeps no other state and inflates nothing itself.
 */
public final class MyAccountScreenBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by button_my_account_screen_delete_my_account and typed as AppCompatTextView. A view
   * with that id but of another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView buttonMyAccountScreenDeleteMyAccount;

  @NonNull
  public final AppCompatTextView buttonMyAccountScreenLogOut;

  @NonNull
  public final ImageView imageViewMyAccountScreenIcon;

  @NonNull
  public final ScrollView scrollViewMyAccountScreen;

  /**
   * A project widget; this class only stores the reference and calls nothing on it.
   */
  @NonNull
  public final StatefulContainer statefulContainerMyAccountScreen;

  @NonNull
  public final TextView textViewMyAccountScreenDeleteMyAccountDescription;

  @NonNull
  public final TextView textViewMyAccountScreenLogOutDescription;

  @NonNull
  public final TextView textViewMyAccountScreenTitle;

  @NonNull
  public final TextView textViewMyAccountScreenUsernameTitle;

  @NonNull
  public final TextView textViewMyAccountScreenUsernameValue;

  @NonNull
  public final FotaToolbar toolbarMyAccountScreen;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private MyAccountScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonMyAccountScreenDeleteMyAccount,
      @NonNull AppCompatTextView buttonMyAccountScreenLogOut,
      @NonNull ImageView imageViewMyAccountScreenIcon, @NonNull ScrollView scrollViewMyAccountScreen,
      @NonNull StatefulContainer statefulContainerMyAccountScreen,
      @NonNull TextView textViewMyAccountScreenDeleteMyAccountDescription,
      @NonNull TextView textViewMyAccountScreenLogOutDescription,
      @NonNull TextView textViewMyAccountScreenTitle,
      @NonNull TextView textViewMyAccountScreenUsernameTitle,
      @NonNull TextView textViewMyAccountScreenUsernameValue,
      @NonNull FotaToolbar toolbarMyAccountScreen) {
    this.rootView = rootView;
    this.buttonMyAccountScreenDeleteMyAccount = buttonMyAccountScreenDeleteMyAccount;
    this.buttonMyAccountScreenLogOut = buttonMyAccountScreenLogOut;
    this.imageViewMyAccountScreenIcon = imageViewMyAccountScreenIcon;
    this.scrollViewMyAccountScreen = scrollViewMyAccountScreen;
    this.statefulContainerMyAccountScreen = statefulContainerMyAccountScreen;
    this.textViewMyAccountScreenDeleteMyAccountDescription = textViewMyAccountScreenDeleteMyAccountDescription;
    this.textViewMyAccountScreenLogOutDescription = textViewMyAccountScreenLogOutDescription;
    this.textViewMyAccountScreenTitle = textViewMyAccountScreenTitle;
    this.textViewMyAccountScreenUsernameTitle = textViewMyAccountScreenUsernameTitle;
    this.textViewMyAccountScreenUsernameValue = textViewMyAccountScreenUsernameValue;
    this.toolbarMyAccountScreen = toolbarMyAccountScreen;
  }

  /**
   * Returns the same object that was given to bind, narrowed to LinearLayout by the cast made
   * there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView and its descendants with findViewById in the order of the fields. The first
   * null result stops the search, so later views are not checked and each call reports only one
   * missing id. Example: if the log-out button is absent, id holds
   * button_my_account_screen_log_out when the block is left, and the message ends with that id's
   * full resource name.
   */
  @NonNull
  public static MyAccountScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_my_account_screen_delete_my_account;
      AppCompatTextView buttonMyAccountScreenDeleteMyAccount = rootView.findViewById(id);
      if (buttonMyAccountScreenDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.button_my_account_screen_log_out;
      AppCompatTextView buttonMyAccountScreenLogOut = rootView.findViewById(id);
      if (buttonMyAccountScreenLogOut == null) {
        break missingId;
      }

      id = R.id.image_view_my_account_screen_icon;
      ImageView imageViewMyAccountScreenIcon = rootView.findViewById(id);
      if (imageViewMyAccountScreenIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view_my_account_screen;
      ScrollView scrollViewMyAccountScreen = rootView.findViewById(id);
      if (scrollViewMyAccountScreen == null) {
        break missingId;
      }

      id = R.id.stateful_container_my_account_screen;
      StatefulContainer statefulContainerMyAccountScreen = rootView.findViewById(id);
      if (statefulContainerMyAccountScreen == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_screen_delete_my_account_description;
      TextView textViewMyAccountScreenDeleteMyAccountDescription = rootView.findViewById(id);
      if (textViewMyAccountScreenDeleteMyAccountDescription == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_screen_log_out_description;
      TextView textViewMyAccountScreenLogOutDescription = rootView.findViewById(id);
      if (textViewMyAccountScreenLogOutDescription == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_screen_title;
      TextView textViewMyAccountScreenTitle = rootView.findViewById(id);
      if (textViewMyAccountScreenTitle == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_screen_username_title;
      TextView textViewMyAccountScreenUsernameTitle = rootView.findViewById(id);
      if (textViewMyAccountScreenUsernameTitle == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_screen_username_value;
      TextView textViewMyAccountScreenUsernameValue = rootView.findViewById(id);
      if (textViewMyAccountScreenUsernameValue == null) {
        break missingId;
      }

      id = R.id.toolbar_my_account_screen;
      FotaToolbar toolbarMyAccountScreen = rootView.findViewById(id);
      if (toolbarMyAccountScreen == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast only after the lookups, and
      // the cast throws ClassCastException if the root is not a LinearLayout.
      return new MyAccountScreenBinding((LinearLayout) rootView, buttonMyAccountScreenDeleteMyAccount,
          buttonMyAccountScreenLogOut, imageViewMyAccountScreenIcon, scrollViewMyAccountScreen,
          statefulContainerMyAccountScreen, textViewMyAccountScreenDeleteMyAccountDescription,
          textViewMyAccountScreenLogOutDescription, textViewMyAccountScreenTitle,
          textViewMyAccountScreenUsernameTitle, textViewMyAccountScreenUsernameValue,
          toolbarMyAccountScreen);
    }
    // getResourceName turns the int id left by the break into its full resource name, so the error
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
