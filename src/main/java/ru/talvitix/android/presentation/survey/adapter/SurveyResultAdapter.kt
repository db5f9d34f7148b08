package ru.talvitix.android.presentation.survey.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.talvitix.android.domain.survey.withresult.ResultRecommendation

/**
 * Each recommendation gets one delegate, and taps pass that recommendation to click.
 */
class SurveyResultAdapter(click: (ResultRecommendation) -> Unit
) : AsyncListDifferDelegationAdapter<ResultRecommendation>(surveyResultCallback) {

    init {
        delegatesManager.addDelegate(surveyResultDelegate(click))
    }
}
