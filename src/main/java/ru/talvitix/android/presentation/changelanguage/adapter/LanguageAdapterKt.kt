/*
 * Supplies the diff callback and row delegate for the language list: rows are matched by their
 * languageItem, and each row shows a name, a native name and a check mark when chosen.
 */
package ru.talvitix.android.presentation.changelanguage.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.databinding.ItemLanguageBinding
import ru.talvitix.android.presentation.changelanguage.LanguageItem
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.itemCallback

/**
 * Identity rests on languageItem alone, so the chosen flag never makes two rows different items.
 */
val languageDiffCallback: DiffUtil.ItemCallback<LanguageItem> = itemCallback(
    areItemsTheSame = { old, new -> old.languageItem == new.languageItem }
)

fun languageAdapterDelegate(chooseListener: (Int) -> Unit): AdapterDelegate<List<LanguageItem>> =
    adapterDelegateViewBinding<LanguageItem, LanguageItem, ItemLanguageBinding>(
        viewBinding = { layoutInflater, root ->
            ItemLanguageBinding.inflate(layoutInflater, root, false)
        }
    ) {
        // Set once per view holder outside bind, so rebinding does not reattach the listener.
        binding.root.setOnClickListener {
            doIfPositionValid(chooseListener)
        }

        bind {
            binding.languageName.text = getString(item.languageItem.name)
            binding.languageSubName.text = getString(item.languageItem.nativeName)
            // isVisible hides the check mark with GONE on unchosen rows.
            binding.checked.isVisible = item.chosen
        }
    }
