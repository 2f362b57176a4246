/*
 * Feeds a RecyclerView with package descriptions and narrows them by a search text. setItems
 * stores the full set in packages and a visible copy in resultList, and every count and bind reads
 * only resultList. The filter builds a new list from packages off the main thread, and
 * publishResults copies it into resultList and redraws. Each row's click hands its bound
 * description back to the constructor's callback.
 */
package com.pririrex.minimed.fota.testui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.assignpackage.PackageDescription
import java.util.stream.Collectors

class PackageListAdapter(
    private val onPackageClickListener: (PackageDescription) -> Unit
) : RecyclerView.Adapter<PackageListAdapter.PackageViewHolder>(),
    Filterable {

    /**
     * The full, unfiltered set, which every filter pass reads from.
     */
    private val packages = ArrayList<PackageDescription>()
    /**
     * The rows actually shown, replaced by setItems and by each published filter result.
     */
    private val resultList = ArrayList<PackageDescription>()

    override fun getItemCount(): Int = resultList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return PackageViewHolder(parent.let { itemView ->
            LayoutInflater.from(itemView.context).inflate(R.layout.item_package_version, parent, false)
        })
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        resultList[position].let { currentItem -> holder.bind(currentItem) }
    }

    /**
     * Resets the visible rows to all of items, so a search text already entered stops applying
     * until the filter runs again.
     */
    fun setItems(items: List<PackageDescription>) {
        with(packages) {
            clear()
            addAll(items)
        }

        with(resultList) {
            clear()
            addAll(items)
        }

        notifyDataSetChanged()
    }

    inner class PackageViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val packageName: TextView = view.findViewById(R.id.package_name)
        private val packageVersion: TextView = view.findViewById(R.id.package_id)
        private lateinit var description: PackageDescription

        init {
            // Set once per holder. Holders are reused, so a click reports whichever description
            // bind stored last.
            view.setOnClickListener { onPackageClickListener(description) }
        }

        fun bind(description: PackageDescription) {
            this.description = description

            with(description) {
                packageName.text = name
                packageVersion.text = id
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matches on name only, ignoring case: with query "pump", "Pump A" and "MYPUMP" stay,
             * and a package whose id alone contains it is dropped. An empty query yields packages
             * itself.
             */
            override fun performFiltering(queryString: CharSequence): FilterResults {
                return FilterResults()
                    .apply {
                        values = when {
                            queryString.isNotEmpty() -> packages
                                .stream()
                                .filter { it.name.contains(queryString, ignoreCase = true) }
                                .collect(Collectors.toList())

                            else -> packages
                        }
                    }
            }

            /**
             * Runs on the main thread, so resultList can be changed and the view notified here.
             */
            override fun publishResults(queryString: CharSequence, filterResults: FilterResults) {
                with(resultList) {
                    clear()

                    @Suppress("UNCHECKED_CAST")
                    addAll(filterResults.values as List<PackageDescription>)
                }

                notifyDataSetChanged()
            }
        }
    }
}
