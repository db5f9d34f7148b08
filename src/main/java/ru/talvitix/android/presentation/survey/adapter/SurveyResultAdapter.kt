/*
 * Shows survey result recommendations as cards. Each card has a title, a description cut to short
 * lines, an icon, and two progress bars and a shadow all tinted by the level color. The shadow's
 * width is computed after layout from the level and the measured width of the progress area. A tap
 * is throttled and forwarded with the recommendation. Items are matched by title.
 */
package ru.talvitix.android.presentation.survey.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.domain.survey.withresult.ResultRecommendation
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemSleepAnalysisResultBinding
import ru.talvitix.android.di.app.API_ENDPOINT
import ru.talvitix.android.domain.survey.withresult.AnalysisResultColor
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.setThrottledClickListener

class SurveyResultAdapter(click: (ResultRecommendation) -> Unit
) : AsyncListDifferDelegationAdapter<ResultRecommendation>(surveyResultCallback) {

    init {
        delegatesManager.addDelegate(surveyResultDelegate(click))
    }
}

/**
 * Two recommendations with the same title count as one item for DiffUtil, so titles act as
 * identity here.
 */
val surveyResultCallback: DiffUtil.ItemCallback<ResultRecommendation> = itemCallback({ oldItem, newItem ->
    newItem.title == oldItem.title
})

fun surveyResultDelegate(click: (ResultRecommendation) -> Unit): AdapterDelegate<List<ResultRecommendation>> =
    adapterDelegateViewBinding<ResultRecommendation, ResultRecommendation, ItemSleepAnalysisResultBinding>(
        { inflater: LayoutInflater, container: ViewGroup -> ItemSleepAnalysisResultBinding.inflate(inflater, container, false) },
        { item, _, _ -> item is ResultRecommendation },
        block = {
            bind {
                val baseIconUrl = API_ENDPOINT + "/storage/file/"
                binding.tvRisk.text = item.title
                // Subtitles are joined with spaces, then each line is cut to 38 characters. For
                // example, a 50-character line becomes its first 35 characters plus "...".
                binding.rvRecommendation.text = truncateString(
                    "...",
                    item.description.joinToString(" ") { it.subtitle },
                    38
                )

                val level = item.level
                val progressIndicatorColor = getProgressColor(item.levelColor)
                with(binding.progressBar) {
                    // The inner bar shows the level, which the shadow code below reads as a
                    // percentage. The outer bar is always full at 100 and acts as a track in the
                    // same color.
                    setProgress(level)
                    setIndicatorColor(progressIndicatorColor)
                }
                with(binding.progressBarOuter) {
                    setIndicatorColor(progressIndicatorColor)
                    setProgress(100)
                }

                binding.shadowLayout.setShadowColor(progressIndicatorColor)
                // Shadow width follows the filled part of the progress bar
                binding.shadowLayout.post {
                    binding.shadowLayout.layoutParams = FrameLayout.LayoutParams(
                        (binding.parentLinearProgress.width.toFloat() * ((level.toFloat() / 100) * when (level.toFloat() / 100) {
                            0.85f -> 1.05f
                            0.5f -> 1.2f
                            else -> 1.4f
                        })).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }

                // Unlike the option icons, item.icon is appended directly to the address. There is
                // no disk cache, and a failure shows the placeholder.
                Glide
                    .with(context)
                    .load("$baseIconUrl${item.icon}")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(
                        RequestOptions().error(R.drawable.bg_placeholder_quest_option)
                    )
                    .priority(Priority.IMMEDIATE)
                    .into(binding.riskImageView)

                // The listener is set again on each bind, so a tap reports the item currently
                // bound to this row.
                binding.root.setThrottledClickListener {
                    click(item)
                }


            }
        },
        layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )

/**
 * Maps the result color to a palette color, resolved with the card's context. The when must cover
 * every AnalysisResultColor, so a new color needs a branch here.
 */
@ColorInt
private fun AdapterDelegateViewBindingViewHolder<ResultRecommendation, ItemSleepAnalysisResultBinding>.getProgressColor(
    color: AnalysisResultColor
) = when (color) {
    AnalysisResultColor.Red -> ContextCompat.getColor(binding.root.context, R.color.purple)
    AnalysisResultColor.Yellow -> ContextCompat.getColor(binding.root.context, R.color.orange)
    AnalysisResultColor.Green -> ContextCompat.getColor(binding.root.context, R.color.green)
}

/**
 * Each line over length characters becomes its first length minus 3 characters plus replacement,
 * and the lines are joined again with "\n". A length under 3 would make take fail on a negative
 * count.
 */
private fun truncateString(replacement: String, input: String, length: Int) = input.lines().joinToString("\n") { line ->
    if (line.length > length) line.take(length - 3) + replacement else line
}
