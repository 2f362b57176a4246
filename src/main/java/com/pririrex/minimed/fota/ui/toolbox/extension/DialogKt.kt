/*
 * Builds and shows an AlertDialog from resource ids, where an id of 0 leaves out the message,
 * custom view or button. Buttons that dismiss get builder listeners. Buttons that must keep the
 * dialog open get view listeners attached in the show callback, since the dialog's buttons can be
 * looked up only once it is shown. The show and dismiss callbacks run only for a non-empty dialog
 * id, which they receive. Theme attributes and typed arrays of resource ids are resolved here as
 * well.
 */
package com.pririrex.minimed.fota.ui.toolbox.extension

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * Returns the resource id of each entry of an array resource, in order; an entry with no resource
 * id yields 0.
 */
fun Context.getResourceIds(@ArrayRes arrayRes: Int): IntArray {
    val ta = resources.obtainTypedArray(arrayRes)
    val ids = IntArray(ta.length())
    repeat(ids.size) { index ->
        ids[index] = ta.getResourceId(index, 0)
    }
    // The TypedArray is recycled only after every id has been copied out.
    ta.recycle()
    return ids
}

fun Context.resolveAttributeData(
    @AttrRes attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // Returns the raw data of the resolved value, such as a color int; with resolveRefs true,
    // references are followed to the final value first.
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}

fun Context.resolveAttributeResourceId(
    @AttrRes attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // Returns the id of the resource the attribute points to, which FontStyler uses to load its
    // fonts.
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.resourceId
}

/**
 * Returns the dialog after it is shown. Example: with positiveDismisses false, the button is still
 * added with a null listener. Later, onDialogShown gives it a view listener that runs
 * positiveButtonAction while the dialog stays open.
 */
fun Context.showDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int = 0,
    @LayoutRes viewRes: Int = 0,
    @StringRes positiveButtonRes: Int,
    positiveButtonAction: () -> Unit,
    positiveDismisses: Boolean = true,
    @StringRes negativeButtonRes: Int = 0,
    negativeButtonAction: () -> Unit = {},
    negativeDismisses: Boolean = true,
    cancelable: Boolean = false,
    dialogShowAction: (dialogId: String) -> Unit = {},
    dialogDismissAction: (dialogId: String) -> Unit = {},
    dialogId: String = ""
): AlertDialog {
    val builder = AlertDialog.Builder(this)
        .setTitle(titleRes)
        .setCancelable(cancelable)

    if (messageRes != 0) {
        builder.setMessage(messageRes)
    }

    if (viewRes != 0) {
        builder.setView(viewRes)
    }

    // A positive id of 0 adds no positive button, even though this parameter has no default.
    if (positiveButtonRes != 0) {
        if (positiveDismisses) {
            builder.setPositiveButton(positiveButtonRes) { dialog, which ->
                onPositiveDialogClick(positiveButtonAction, dialog, which)
            }
        } else {
            builder.setPositiveButton(positiveButtonRes, null)
        }
    }

    if (negativeButtonRes != 0) {
        // A null listener still adds the button, and the non-dismissing action is attached after
        // show.
        val action =
            if (negativeDismisses) DialogInterface.OnClickListener { dialog, which ->
                onNegativeDialogClick(negativeButtonAction, dialog, which)
            } else null
        builder.setNegativeButton(negativeButtonRes, action)
    }

    // Both listeners are set before show() so that the show callback sees this showing.
    val dialog = builder.create()
    dialog.setOnShowListener { di ->
        onDialogShown(
            positiveDismisses,
            negativeDismisses,
            dialog,
            dialogId,
            dialogShowAction,
            positiveButtonAction,
            negativeButtonAction,
            di
        )
    }
    dialog.setOnDismissListener { di ->
        notifyDialogDismissed(dialogId, dialogDismissAction, di)
    }
    dialog.show()

    return dialog
}

private fun notifyDialogDismissed(
    dialogId: String,
    dialogDismissAction: (dialogId: String) -> Unit,
    di: DialogInterface?
) {
    // Runs on any dismissal of the dialog, whatever closed it.
    if (dialogId.isNotEmpty()) {
        dialogDismissAction(dialogId)
    }
}

private fun onNegativeViewClick(negativeButtonAction: () -> Unit, view: View?) {
    negativeButtonAction()
}

private fun onNegativeDialogClick(
    negativeButtonAction: () -> Unit,
    dialog: DialogInterface,
    which: Int
) {
    negativeButtonAction()
}

private fun onDialogShown(
    positiveDismisses: Boolean,
    negativeDismisses: Boolean,
    dialog: AlertDialog,
    dialogId: String,
    dialogShowAction: (dialogId: String) -> Unit,
    positiveButtonAction: () -> Unit,
    negativeButtonAction: () -> Unit,
    di: DialogInterface?
) {
    // The ?. calls skip a button that was not added, for example when its id was 0.
    if (!positiveDismisses || !negativeDismisses) {
        if (!positiveDismisses) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { view ->
                // Avoid the action to dismiss the dialog.
                onPositiveViewClick(positiveButtonAction, view)
            }
        }
        if (!negativeDismisses) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener {
                // Avoid the action to dismiss the dialog.
                onNegativeViewClick(negativeButtonAction, it)
            }
        }
    }

    if (dialogId.isNotEmpty()) {
        dialogShowAction(dialogId)
    }
}

private fun onPositiveDialogClick(
    positiveButtonAction: () -> Unit,
    dialog: DialogInterface,
    which: Int
) {
    positiveButtonAction()
}

private fun onPositiveViewClick(positiveButtonAction: () -> Unit, view: View?) {
    positiveButtonAction()
}
