/*
 * Shows survey pages in a RecyclerView, with one full page per row. A single delegate inflates the
 * block layout. When each view holder is created, it hands the container view the close, back,
 * answer, next and finish callbacks and the image map. Each bind then passes the page to the
 * container through setList. The list is diffed asynchronously, and pages count as the same item
 * when their ids match.
 */
package ru.talvitix.android.presentation.survey.adapter

import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import timber.log.Timber

import ru.talvitix.android.databinding.ItemSleepAnalysisBlockBinding
import ru.talvitix.android.domain.survey.withresult.AnswerModel
import ru.talvitix.android.domain.survey.withresult.SurveyPage
import ru.talvitix.android.util.ext.itemCallback

class SurveyAdapter(
    close: () -> Unit,
    back: () -> Unit,
    writeAnswer: (AnswerModel) -> Unit,
    next: () -> Unit,
    finish: () -> Unit,
    images: Map<String, Drawable>) : AsyncListDifferDelegationAdapter<SurveyPage>(surveyPageCallback) {

    init {
        delegatesManager.addDelegate(surveyDelegate (close,back, writeAnswer, next,finish, images))
    }
}

/**
 * DiffUtil treats pages with equal id as the same item, so two pages sharing an id are matched as
 * one.
 */
val surveyPageCallback: DiffUtil.ItemCallback<SurveyPage> = itemCallback<SurveyPage>({ oldItem, newItem ->
    oldItem.id == newItem.id
})

fun surveyDelegate(
    close: () -> Unit,
    back: () -> Unit,
    writeAnswer: (AnswerModel) -> Unit,
    next: () -> Unit,
    finish: () -> Unit,
    images: Map<String, Drawable>
): AdapterDelegate<List<SurveyPage>> =
    adapterDelegateViewBinding<SurveyPage, SurveyPage, ItemSleepAnalysisBlockBinding>(
        { inflater, root -> ItemSleepAnalysisBlockBinding.inflate(inflater, root, false) }
    ) {
        // These assignments run once per created view holder, not on every bind. This works
        // because the same lambdas and image map serve every page, so a recycled holder never
        // carries another page's callbacks.
        val container = binding.container
        container.callbackClose = close
        container.callbackBack = back
        container.callbackWriteAnswer = writeAnswer
        container.callbackNext = next
        container.callbackFinish = finish
        container.images = images

        // Runs on every bind, including recycled holders, so setList must fully replace whatever
        // page the container showed before.
        bind {
            container.setList(item)
            Timber.tag("SurveyDebug")
                .d("Binding position=$bindingAdapterPosition \u2192 id=${item.id}, pageId=${item.pageId}")
        }
    }
