/*
 * Shows a question's answer options as rows, each with a remote icon, its text and a background
 * for the checked state. A tap passes the option to the click callback. The callback's Boolean
 * result sets the background at once, without waiting for a new list. Options are matched across
 * list updates by id.
 */
package ru.talvitix.android.presentation.survey.adapter

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemQuestionOptionBinding
import ru.talvitix.android.di.app.API_ENDPOINT
import ru.talvitix.android.domain.survey.withresult.QuestionOption
import ru.talvitix.android.util.ext.itemCallback

class SurveyQuestionOptionAdapter(
    click: ((QuestionOption) -> Boolean)
    ) : AsyncListDifferDelegationAdapter<QuestionOption>(questionOptionCallback) {

    init {
        delegatesManager.addDelegate(questionOptionDelegate(click))
    }
}

val questionOptionCallback: DiffUtil.ItemCallback<QuestionOption> = itemCallback<QuestionOption>({ oldItem, newItem ->
    newItem.id == oldItem.id
})

fun questionOptionDelegate(click: (QuestionOption) -> Boolean): AdapterDelegate<List<QuestionOption>> =
    adapterDelegateViewBinding<QuestionOption, QuestionOption, ItemQuestionOptionBinding>(
        { inflater, root -> ItemQuestionOptionBinding.inflate(inflater, root, false) }
    ) {
        // Built once per view holder. Each icon's address is this prefix followed by the icon id.
        val storageUrl = API_ENDPOINT + "/storage/file/"

        // Background drawable for the option's checked state
        fun getBackground(checked: Boolean): Int =
            if (checked) R.drawable.bg_checked_answer_survey_result
            else R.drawable.bg_unchecked_answer_survey_result

        bind {
            // DiskCacheStrategy.NONE keeps nothing on disk, so an icon not held in memory is
            // fetched again. A failed load shows sleep_deep_icon in place of the icon.
            Glide.with(binding.iconOptionX)
                .load(storageUrl + item.icon.id)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions().error(R.drawable.sleep_deep_icon))
                .priority(Priority.IMMEDIATE)
                .into(binding.iconOptionX)
            binding.optionX.text = item.text
            // Set on every bind from item.checked, so a recycled row never keeps the previous
            // option's background.
            binding.linearRoot.background =
                ResourcesCompat.getDrawable(context.resources, getBackground(item.checked), null)
            // The click callback returns the new checked state of the option
            binding.linearRoot.setOnClickListener {
                // The callback decides the new state. From here until the next bind the row shows
                // this returned value; a rebind reads item.checked again.
                val checked = click(item)
                binding.linearRoot.background =
                    ResourcesCompat.getDrawable(context.resources, getBackground(checked), null)
            }
        }
    }
