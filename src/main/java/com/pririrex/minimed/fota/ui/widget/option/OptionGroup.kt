/*
 * A ConstraintLayout that records which of its direct checkable option children is checked and
 * reports that child's id, or -1 for none, to a group listener. Children are wired through a
 * hierarchy listener installed at construction. On add, each child gets a generated id if it has
 * none and is given the shared option listener, and on remove that listener is cleared. When an
 * option reports that it became checked, the group unchecks the previously recorded option while
 * ignoring the callback this causes, then records the new id. addView handles children that arrive
 * already checked.
 */
package com.pririrex.minimed.fota.ui.widget.option

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class OptionGroup @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, set, defStyleAttr, defStyleRes) {

    /**
     * Set while the group unchecks the previous option itself, so the resulting unchecked callback
     * neither clears checkedId nor fires the group listener with -1.
     */
    private var ignoreCheckChanges = false

    private var onCheckedChangeListener: OnGroupCheckedChangeListener? = null

    val checkedOptionId
        get(): Int {
            return checkedId
        }

    /**
     * -1 means no option is checked; uncheckCheckedOption and the unchecked callback both treat it
     * as the empty value.
     */
    private var checkedId: Int = -1

    private val optionListener: OnOptionCheckedChangeListener = OptionCheckListener()

    private val hierarchyForwarder: HierarchyForwarder = HierarchyForwarder()

    init {
        // Installed through super because the public setter is overridden to store callers'
        // listeners as a delegate, so the forwarder stays in place.
        super.setOnHierarchyChangeListener(hierarchyForwarder)
    }

    private fun uncheckCheckedOption() {
        if (checkedId != -1) {
            setOptionChecked(checkedId, false)
        }
    }

    private fun setOptionChecked(id: Int, checked: Boolean) {
        // If the id no longer resolves to a checkable view, nothing is unchecked and checkedId is
        // left as it was.
        val checkedTarget = findViewById<View>(id)

        if (checkedTarget is OptionCheckable) {
            checkedTarget.isChecked = checked
        }
    }

    private fun setCheckedId(optionId: Int) {
        checkedId = optionId
        onCheckedChangeListener?.onCheckedChanged(this, optionId)
    }

    fun setOnCheckedChangeListener(listener: OnGroupCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // A child added already checked becomes the new selection, and the group listener is told
        // its id before super.addView attaches it.
        if ((child is OptionCheckable) && (child as OptionCheckable).isChecked) {
            ignoreCheckChanges = true
            uncheckCheckedOption()
            ignoreCheckChanges = false
            setCheckedId(child.id)
        }
        super.addView(child, index, params)
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
        // Callers' listeners are wrapped rather than installed, so the group's wiring of added and
        // removed options keeps running.
        hierarchyForwarder.setDelegate(listener)
    }

    private inner class OptionCheckListener : OnOptionCheckedChangeListener {
        override fun <T> onOptionChecked(optionView: T, checked: Boolean) where T : View, T : OptionCheckable {
            // Drops the callbacks that the group's own uncheck step produces.
            if (ignoreCheckChanges) return

            if (!checked) {
                // An unchecked report clears the selection only if it comes from the recorded
                // option; for example, with checkedId 5, option 7 unchecking leaves 5 in place.
                if (optionView.id == checkedId) {
                    setCheckedId(-1)
                }
                return
            }

            // For example, with option 3 checked and option 8 reporting true, option 3 is
            // unchecked with its callback ignored, then checkedId becomes 8 and the group listener
            // receives 8.
            ignoreCheckChanges = true
            uncheckCheckedOption()
            ignoreCheckChanges = false

            // Only an option that reports true becomes the group's checked id.
            setCheckedId(optionView.id)
        }
    }

    private inner class HierarchyForwarder : OnHierarchyChangeListener {
        private var delegate: OnHierarchyChangeListener? = null

        fun setDelegate(delegate: OnHierarchyChangeListener?) {
            this.delegate = delegate
        }

        override fun onChildViewAdded(parent: View, child: View) {
            // Only direct children are wired; an id of -1 is replaced by a generated one so the
            // option can be tracked and found by id.
            if (parent === this@OptionGroup && child is OptionCheckable) {
                val id = child.id
                if (id == -1) {
                    child.id = generateViewId()
                }
                child.setOnOptionCheckedChangeListener(optionListener)
            }

            delegate?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            // Detaching the listener stops a removed option from changing this group's selection;
            // checkedId itself is not reset here.
            if (parent === this@OptionGroup && child is OptionCheckable) {
                child.setOnOptionCheckedChangeListener(null)
            }

            delegate?.onChildViewRemoved(parent, child)
        }
    }

    fun interface OnGroupCheckedChangeListener {
        fun onCheckedChanged(group: OptionGroup, checkedId: Int)
    }
}
