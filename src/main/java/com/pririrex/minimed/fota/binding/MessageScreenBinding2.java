/*
 * Binds a layout whose LinearLayout root contains one required included view. That view is bound
 * by MessageScreenBinding.bind, and the resulting nested binding is exposed as stateErrorMessage.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;

public final class MessageScreenBinding2 implements ViewBinding {
  private final LinearLayout rootLayout;

  public final MessageScreenBinding stateErrorMessage;

  private MessageScreenBinding2(LinearLayout rootLayout, MessageScreenBinding stateErrorMessage) {
    this.rootLayout = rootLayout;
    this.stateErrorMessage = stateErrorMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static MessageScreenBinding2 bind(View view) {
    int id;
    missingId: {
      id = R.id.include_message_screen_layout_state_error;
      // Looked up as a plain View because only its presence is checked here; the typed children
      // inside it are resolved by the nested bind call.
      View stateErrorMessage = view.findViewById(id);
      if (stateErrorMessage == null) {
        break missingId;
      }
      // Runs before the root cast, so an exception thrown by the nested bind leaves this method
      // uncaught and no outer binding is created.
      MessageScreenBinding binding__stateErrorMessage = MessageScreenBinding.bind(stateErrorMessage);

      return new MessageScreenBinding2((LinearLayout) view, binding__stateErrorMessage);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
