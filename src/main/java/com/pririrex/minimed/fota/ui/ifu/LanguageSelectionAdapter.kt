/*
 * Shows language codes as a single-choice RecyclerView list, renders each code through a table of
 * native names and marks the chosen row with an icon. The adapter owns the selected index. Each
 * holder's click handler updates that index, rebinds the old and new rows, then passes the click
 * to the listener the caller supplied. The choice is read back through selectedLanguage. That read
 * is valid only once an index has been chosen, either by a tap or by preselecting the first entry.
 */
package com.pririrex.minimed.fota.ui.ifu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.IfuLanguageSelectionItemBinding
import java.util.Locale
import java.util.function.Function

/**
 * The list order fixes the row positions, and selectedIndex indexes into it. The list is never
 * changed here, so positions stay stable for the adapter's lifetime.
 */
class LanguageSelectionAdapter(
    private val languages: List<String>,
    shouldSelectDefaultLanguage: Boolean,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<LanguageSelectionAdapter.SelectionHolder>() {

    /**
     * -1 means nothing is chosen yet. When the default is requested, position 0, the first
     * language in the list, starts selected and shows its icon on its first bind.
     */
    private var selectedIndex = if (shouldSelectDefaultLanguage) 0 else -1

    /**
     * One mapper instance serves every bind. It has no fields of its own and only reads the shared
     * name table.
     */
    private val languageNameMapper = LanguageNameMapper()

    /**
     * Declared inner so a holder can reach the adapter's selection state and listener. The click
     * handler is set once, when the holder is created, so it reads the position at tap time
     * instead of one captured at bind. That keeps it correct when the holder is reused for another
     * row.
     */
    inner class SelectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = IfuLanguageSelectionItemBinding.bind(view)

        init {
            binding.root.setOnClickListener { onItemClick(this@LanguageSelectionAdapter, this@SelectionHolder, it) }
        }

        // Example: with row 0 selected and row 2 tapped, the old value 0 stays as the apply
        // receiver and selectedIndex becomes 2. Rows 0 and 2 are then rebound, so row 0 hides its
        // icon and row 2 shows it. Tapping the already selected row notifies the same position
        // twice.
        private fun onItemClick(adapter: LanguageSelectionAdapter, holder: SelectionHolder, view: View) {
            // Redraw both the previously and the newly selected rows
            adapter.selectedIndex.apply {
                // adapterPosition is the holder's current position in the adapter, taken at the
                // moment of the tap.
                adapter.selectedIndex = holder.adapterPosition
                adapter.notifyItemChanged(this)
            }
            adapter.notifyItemChanged(adapter.selectedIndex)
            // The listener runs after the index is updated, so anything it triggers that reads
            // selectedLanguage sees the tapped row.
            adapter.onClickListener.onClick(view)
        }

        // Only the icon's visibility marks the selection. GONE rather than INVISIBLE removes the
        // icon from the row's layout.
        fun bind(language: String, selected: Boolean) {
            with(binding) {
                languageWidget.text = language
                iconImage.visibility = if (selected) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getItemCount() = languages.size

    /**
     * Inflates with attachToRoot false, so the RecyclerView attaches the row itself while the
     * parent still supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectionHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ifu_language_selection, parent, false)
    )

    /**
     * Selection is worked out from selectedIndex on every bind rather than stored in the holder,
     * so recycled holders always get the right icon state.
     */
    override fun onBindViewHolder(holder: SelectionHolder, position: Int) {
        holder.bind(
            languageNameMapper.apply(languages[position]),
            selectedIndex == position
        )
    }

    /**
     * Throws while selectedIndex is -1 because that index is out of range, so read it only after a
     * tap or with the default preselected. It returns the raw code, not the display name.
     */
    val selectedLanguage: String
        get() = languages[selectedIndex]

    /**
     * Implements java.util.function.Function so the lookup fits that interface. Within this
     * adapter it is called only from onBindViewHolder.
     */
    private class LanguageNameMapper : Function<String, String> {
        override fun apply(languageCode: String): String {
            // Codes are upper-cased before the lookup, so "en" and "EN" both find the same entry.
            // A code with no entry is shown as given: "fr" becomes "FR", which is absent because
            // only region-qualified French keys exist, so "fr" is displayed unchanged.
            return languageNames[languageCode.uppercase(Locale.getDefault())] ?: languageCode
        }

        /**
         * Kept in the companion so the table is built once and shared by every mapper instance.
         */
        companion object {
            // Native display names keyed by upper-case language code
            private val languageNames = mapOf(
                "AA" to "Afar",
                "AB" to "Аҧсуа",
                "AF" to "Afrikaans",
                "AK" to "Akana",
                "AM" to "አማርኛ",
                "AN" to "Aragonés",
                "AR" to "العربية",
                "AS" to "অসমীয়া",
                "AV" to "Авар",
                "AY" to "Aymar",
                "AZ" to "Azərbaycanca / آذربايجان",
                "BA" to "Башҡорт",
                "BE" to "Беларуская",
                "BG" to "Български",
                "BH" to "भोजपुरी",
                "BI" to "Bislama",
                "BM" to "Bamanankan",
                "BN" to "বাংলা",
                "BO" to "\u0f56\u0f7c\u0f51\u0f0b\u0f61\u0f72\u0f42 / Bod skad",
                "BR" to "Brezhoneg",
                "BS" to "Bosanski",
                "CA" to "Català",
                "CE" to "Нохчийн",
                "CH" to "Chamoru",
                "CO" to "Corsu",
                "CR" to "Nehiyaw",
                "CS" to "Česky",
                "CU" to "словѣньскъ / slověnĭskŭ",
                "CV" to "\u0427\u0103\u0432\u0430\u0448",
                "CY" to "Cymraeg",
                "DA" to "Dansk",
                "DE" to "Deutsch",
                "DV" to "ދިވެހިބަސް",
                "DZ" to "ཇོང་ཁ",
                "EE" to "Ɛʋɛ",
                "EL" to "Ελληνικά",
                "EN" to "English",
                "EO" to "Esperanto",
                "ES" to "Español",
                "ET" to "Eesti",
                "EU" to "Euskara",
                "FA" to "فارسی",
                "FF" to "Fulfulde",
                "FI" to "Suomi",
                "FJ" to "Na Vosa Vakaviti",
                "FO" to "Føroyskt",
                "FR-FR" to "Français",
                "FR-CA" to "Français Canadien",
                "FY" to "Frysk",
                "GA" to "Gaeilge",
                "EN-GB" to "British English",
                "GD" to "Gàidhlig",
                "GL" to "Galego",
                "GN" to "Avañe'ẽ",
                "GU" to "ગુજરાતી",
                "GV" to "Gaelg",
                "HA" to "هَوُسَ",
                "HE" to "עברית",
                "HI" to "हिन्दी",
                "HO" to "Hiri Motu",
                "HR" to "Hrvatski",
                "HT" to "Krèyol ayisyen",
                "HU" to "Magyar",
                "HY" to "Հայերեն",
                "HZ" to "Otsiherero",
                "IA" to "Interlingua",
                "ID" to "Bahasa Indonesia",
                "IE" to "Interlingue",
                "IG" to "Igbo",
                "II" to "ꆇꉙ / 四川彝语",
                "IK" to "Iñupiak",
                "IO" to "Ido",
                "IS" to "Íslenska",
                "IT" to "Italiano",
                "IU" to "ᐃᓄᒃᑎᑐᑦ",
                "JA" to "日本語",
                "JA-PA" to "日本語",
                "JV" to "Basa Jawa",
                "KA" to "ქართული",
                "KG" to "KiKongo",
                "KI" to "Gĩkũyũ",
                "KJ" to "Kuanyama",
                "KK" to "Қазақша",
                "KL" to "Kalaallisut",
                "KM" to "ភាសាខ្មែរ",
                "KN" to "ಕನ್ನಡ",
                "KO" to "한국어",
                "KR" to "Kanuri",
                "KS" to "कश्मीरी / كشميري",
                "KU" to "Kurdî / كوردی",
                "KV" to "Коми",
                "KW" to "Kernewek",
                "KY" to "Kırgızca / Кыргызча",
                "LA" to "Latina",
                "LB" to "Lëtzebuergesch",
                "LG" to "Luganda",
                "LI" to "Limburgs",
                "LN" to "Lingála",
                "LO" to "ລາວ / Pha xa lao",
                "LT" to "Lietuviškai",
                "LV" to "Latviski",
                "MG" to "Malagasy",
                "MH" to "Kajin Majel / Ebon",
                "MI" to "Māori",
                "MK" to "Македонски",
                "ML" to "മലയാളം",
                "MN" to "Монгол",
                "MO" to "Moldovenească",
                "MR" to "मराठी",
                "MS" to "Bahasa Melayu",
                "MT" to "bil-Malti",
                "MY" to "မြန်မာစာ",
                "NA" to "Dorerin Naoero",
                "NB" to "Norsk",
                "ND" to "Sindebele",
                "NE" to "नेपाली",
                "NG" to "Oshiwambo",
                "NL" to "Nederlands",
                "NN" to "Norsk (nynorsk)",
                "NO" to "Norsk (bokmål / riksmål)",
                "NR" to "isiNdebele",
                "NV" to "Diné bizaad",
                "NY" to "Chi-Chewa",
                "OC" to "Occitan",
                "OJ" to "\u140a\u14c2\u1511\u14c8\u142f\u14a7\u140e\u14d0 / Anishinaabemowin",
                "OM" to "Oromoo",
                "OR" to "ଓଡ଼ିଆ",
                "OS" to "Ирон",
                "PA" to "ਪੰਜਾਬੀ / पंजाबी / پنجابي",
                "PI" to "Pāli / पाऴि",
                "PL" to "Polski",
                "PS" to "پښتو",
                "PT-PT" to "Português (Portugal)",
                "PT-BR" to "Português (Brasil)",
                "QU" to "Runa Simi",
                "RM" to "Rumantsch",
                "RN" to "Kirundi",
                "RO" to "Română",
                "RU" to "На русском языке",
                "RW" to "Kinyarwandi",
                "SA" to "संस्कृतम्",
                "SC" to "Sardu",
                "SD" to "सिनधि",
                "SE" to "Sámegiella",
                "SG" to "Sängö",
                "SH" to "Srpskohrvatski / Српскохрватски",
                "SI" to "සිංහල",
                "SK" to "Slovenčina",
                "SL" to "Slovenščina",
                "SM" to "Gagana Samoa",
                "SN" to "chiShona",
                "SO" to "Soomaaliga",
                "SQ" to "Shqip",
                "SR" to "Srpski",
                "SS" to "SiSwati",
                "ST" to "Sesotho",
                "SU" to "Basa Sunda",
                "SV" to "Svenska",
                "SW" to "Kiswahili",
                "TA" to "தமிழ்",
                "TE" to "తెలుగు",
                "TG" to "Тоҷикӣ",
                "TH" to "ไทย / Phasa Thai",
                "TI" to "ትግርኛ",
                "TK" to "\u0422\u0443\u0440\u043a\u043c\u0435\u043d / \u062a\u0631\u0643\u0645\u0646",
                "TL" to "Tagalog",
                "TN" to "Setswana",
                "TO" to "Lea Faka-Tonga",
                "TR" to "Türkçe",
                "TS" to "Xitsonga",
                "TT" to "Tatarça",
                "TY" to "Reo Mā`ohi",
                "UG" to "Uyƣurqə / ئۇيغۇرچە",
                "UK" to "Українська мова",
                "UR" to "اردو",
                "UZ" to "Ўзбек",
                "VE" to "Tshivenḓa",
                "VI" to "Tiếng Việt",
                "VO" to "Volapük",
                "WA" to "Walon",
                "WO" to "Wollof",
                "XH" to "isiXhosa",
                "YI" to "\u05d9\u05d9\u05b4\u05d3\u05d9\u05e9",
                "YO" to "Yorùbá",
                "ZA" to "Cuengh / Tôô / 壮语",
                "ZH-CN" to "中文",
                "ZH-TW" to "台湾繁体",
                "ZU" to "isiZulu"
            )
        }
    }
}
