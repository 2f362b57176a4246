/*
 * Builds and shows a non-cancelable alert dialog holding the language list, and wires the
 * adapter's click listener to the dialog's done button. Each call to show creates a new adapter
 * and view and stores the done button. The button starts enabled only when the first language is
 * preselected, and the first tap on any row enables it.
 */
package com.pririrex.minimed.fota.ui.ifu

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.pririrex.diabetes.fota.R

class LanguageSelectionDialog(private val context: Context) {

    /**
     * Assigned inside show before any row can be tapped, so the click listener can rely on it
     * being set.
     */
    private lateinit var button: View

    // Any selection in the list enables the done button
    private val viewClickListener = View.OnClickListener {
        button.isEnabled = true
    }

    fun show(
        languages: Set<String>,
        shouldSelectDefaultLanguage: Boolean,
        onLanguageSelectedAction: (String) -> Unit,
        onCancelAction: () -> Unit
    ) {
        // The Set's iteration order becomes the row order, so with the default preselected, the
        // first element of the set is the one chosen.
        LanguageSelectionAdapter(
            languages.toList(),
            shouldSelectDefaultLanguage,
            viewClickListener
        ).also { languagesListAdapter ->

            LayoutInflater.from(context)
                .inflate(R.layout.layout_ifu_language_selection, null, false)
                .also { view ->

                    view.findViewById<RecyclerView>(R.id.scroll_view_ifu_language_selection_screen).apply {
                        adapter = languagesListAdapter
                        setHasFixedSize(true)
                    }

                    // setCancelable(false) stops back presses and outside taps from dismissing the
                    // dialog, so it closes only through cancel or done, each running its own
                    // callback.
                    button = AlertDialog.Builder(context)
                        .setView(view)
                        .setNegativeButton(R.string.FOTA_BUTTON_CANCEL) { _: DialogInterface, _: Int -> onCancelAction() }
                        .setPositiveButton(R.string.FOTA_BUTTON_DONE) { _: DialogInterface, _: Int ->
                            onLanguageSelectedAction(languagesListAdapter.selectedLanguage)
                        }
                        .setCancelable(false)
                        .show()
                        .getButton(DialogInterface.BUTTON_POSITIVE)

                    // Keeps done disabled while selectedIndex is -1, because reading
                    // selectedLanguage at that point would throw.
                    button.isEnabled = shouldSelectDefaultLanguage
                }
        }
    }
}
