/*
 * SleepQuestionPageView is a FrameLayout that shows one survey page. setList stores the page,
 * seeds pageState with its questions, loads the main and background pictures, adds one question
 * view per question and wires the close, back and submit buttons. Each answer from a question view
 * goes through checkAndGoNext. That method replaces pageState, toggles the submit button, forwards
 * the answer through callbackWriteAnswer and may advance the page. Navigation reaches the host
 * only through the callback properties, and onNext and onPrev do nothing until setList has stored
 * a page. A global layout listener hides the picture frame while the root is shorter than the
 * tallest height it has seen, which it treats as the keyboard being open.
 */
package ru.talvitix.android.presentation.survey.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import ru.talvitix.android.R
import ru.talvitix.android.databinding.SleepQuestionPageViewBinding
import ru.talvitix.android.di.app.API_ENDPOINT
import ru.talvitix.android.domain.survey.withresult.AnswerModel
import ru.talvitix.android.domain.survey.withresult.ImageFromBackend
import ru.talvitix.android.domain.survey.withresult.ImageType
import ru.talvitix.android.domain.survey.withresult.Question
import ru.talvitix.android.domain.survey.withresult.QuestionType
import ru.talvitix.android.domain.survey.withresult.SurveyPage
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.presentation.survey.view.question.SleepIMTQuestionView
import ru.talvitix.android.presentation.survey.view.question.SleepQuestionPageState
import ru.talvitix.android.presentation.survey.view.question.SleepQuestionView
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.setThrottledClickListener

class SleepQuestionPageView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs), SleepQuestionPageListener {
    /**
     * Stays null until setList runs, so onNext and onPrev are no-ops before that.
     */
    private var currentSurveyPage: SurveyPage? = null
    var callbackBack: (() -> Unit)? = null
    var callbackNext: (() -> Unit)? = null
    var callbackClose: (() -> Unit)? = null
    var callbackFinish: (() -> Unit)? = null
    var callbackWriteAnswer: ((AnswerModel) -> Unit)? = null

    /**
     * Base address for image downloads; loadImage appends the image id to it.
     */
    private val linkStorageEndpoint = API_ENDPOINT + "/storage/file/"
    /**
     * Tallest root height seen so far; 0 means no layout pass has been measured yet.
     */
    private var lastScreenHeight = 0
    /**
     * setQuestions and addAnswer return a state that is assigned back here, so this field always
     * holds the latest answers.
     */
    private var pageState: SleepQuestionPageState = SleepQuestionPageState.getEmptyState()

    /**
     * Looked up by file name in loadImages, where a hit skips the download; loadImage does not
     * write into it.
     */
    var images: Map<String, Drawable> = mutableMapOf()

    /**
     * Assigned in initViews from init, so it is set before any other member uses it.
     */
    lateinit var binding: SleepQuestionPageViewBinding

    init {
        initViews()
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    private fun initViews() {
        binding = SleepQuestionPageViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        setupKeyboardListener()
    }

    private fun setupKeyboardListener() {
        val rootView = binding.root
        // Runs on every layout pass. Example: the height 1800 is recorded, then 1100 gives opened
        // = true and the picture is hidden, and a return to 1800 shows it again.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.height

            // Only grows, so the full-screen height survives while the keyboard shrinks the root.
            if (lastScreenHeight == 0 || lastScreenHeight < screenHeight) {
                lastScreenHeight = screenHeight
            }

            // a height below the largest one seen means the keyboard is shown
            val opened = lastScreenHeight != screenHeight

            visibilityOfPicture(!opened)
        }
    }

    /**
     * Replaces the click handlers on each call, so only the latest page's handlers are active.
     */
    fun setList(surveyPage: SurveyPage) {
        currentSurveyPage = surveyPage
        pageState = pageState.setQuestions(surveyPage.questions)

        loadImages(this, surveyPage)

        binding.close.setThrottledClickListener {
            callbackClose?.invoke()
        }
        binding.back.setThrottledClickListener {
            // Hides the keyboard and shows the picture directly instead of waiting for the layout
            // listener, then delegates to onPrev.
            this.hideKeyboard()
            visibilityOfPicture(true)
            onPrev()
        }

        // showQuestion stops adding once the container holds questions.size children.
        surveyPage.questions.forEach {
            showQuestion(it, surveyPage.questions.size)
        }

        // Submit is shown if any question is not of type One or the page is last. Example: two One
        // questions on a middle page hide it, and advancing then relies on needToMoveNext.
        val noNextButton = surveyPage.questions.any { it.type != QuestionType.One }

        binding.buttonSubmit.visibility = if (noNextButton || surveyPage.isLast) VISIBLE else GONE

        // On the last page submit calls callbackFinish instead of onNext.
        binding.buttonSubmit.onClickAction = ({
            this.hideKeyboard()
            visibilityOfPicture(true)
            if (surveyPage.isLast) {
                callbackFinish?.invoke()
            } else {
                onNext()
            }
        })

        // On other pages the button keeps the text from the layout.
        if (surveyPage.isLast) {
            binding.buttonSubmit.setText(context.getString(R.string.sleep_survey_finish))
        }
    }

    override fun onNext() {
        if (currentSurveyPage != null) {
            callbackNext?.invoke()
        }
    }

    override fun onPrev() {
        if (currentSurveyPage != null) {
            callbackBack?.invoke()
        }
    }

    /**
     * Shows and animates the progress indicator while images are pending, and hides and pauses it
     * otherwise.
     */
    internal fun enableCircularProgressAnimation(enable: Boolean) {
        if (enable) {
            binding.progress.visibility = VISIBLE
            binding.progress.playAnimation()
        } else {
            binding.progress.visibility = GONE
            binding.progress.pauseAnimation()
        }
    }

    /**
     * Both branches route answers to checkAndGoNext; only the IMT view also gets to toggle the
     * picture frame.
     */
    private fun showQuestion(question: Question, questionCount: Int) {
        val screen = binding

        val questionView = when (question.type) {
            QuestionType.IMT -> {
                createIMTQuestionView(question)
                    .apply {
                        callbackAnswer = { checkAndGoNext(it) }
                        callbackVisibilityOfPicture = {
                            visibilityOfPicture(it)
                        }
                    }
            }

            else -> {
                createQuestionView(question).apply {
                    callbackAnswer = { checkAndGoNext(it) }
                }
            }
        }

        // The view is built either way but attached only while there is room. Example: with 3
        // questions and 3 children already present, nothing is added.
        if (screen.buttons.childCount < questionCount) {
            screen.buttons.addView(questionView)
        }
    }

    internal fun visibilityOfPicture(isVisible: Boolean) {
        if (isVisible) {
            binding.imageFrame.visibility = VISIBLE
        } else {
            binding.imageFrame.visibility = GONE
        }
    }

    private fun createQuestionView(question: Question): SleepQuestionView {
        return SleepQuestionView(context)
            .apply {
                setQuestion(question)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
    }

    private fun createIMTQuestionView(question: Question): SleepIMTQuestionView {
        return SleepIMTQuestionView(context).apply {
            this.question = question
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Cache hits are set directly and misses are downloaded; progress runs if either picture is
     * missing.
     */
    private fun loadImages(view: SleepQuestionPageView, page: SurveyPage) {
        val mainImage = view.images[page.mainImage.fileName]
        val backgroundImage = view.images[page.background.fileName]

        if (mainImage == null) {
            loadImage(page.mainImage, ImageType.Main)
        } else {
            view.binding.ivMain.setImageDrawable(view.images[page.mainImage.fileName])
            view.binding.ivMain.visibility = VISIBLE
        }

        if (backgroundImage == null) {
            loadImage(page.background, ImageType.Background)
        } else {
            view.binding.ivBackground.setImageDrawable(view.images[page.background.fileName])
        }

        view.enableCircularProgressAnimation(
            mainImage == null || backgroundImage == null
        )
    }

    /**
     * Skips the disk cache and asks for immediate priority; the downloaded drawable is not added
     * to images.
     */
    private fun loadImage(link: ImageFromBackend, type: ImageType) {
        val view: SleepQuestionPageView = this
        Glide.with(context).load(linkStorageEndpoint + link.id)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.IMMEDIATE)
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Any exception from touching the views inside the callback is caught and
                    // discarded.
                    runCatching {
                        when (type) {
                            ImageType.Main -> {
                                view.binding.ivMain.setImageDrawable(drawable)
                                view.binding.ivMain.visibility = VISIBLE
                            }

                            ImageType.Background -> {
                                view.binding.ivBackground.setImageDrawable(drawable)
                            }
                        }

                        // Stops progress only once both views hold drawables. This covers one
                        // picture coming from the cache and the other from a download.
                        if (view.binding.ivMain.drawable != null && view.binding.ivBackground.drawable != null) {
                            enableCircularProgressAnimation(false)
                        }
                    }
                }

                // Nothing is cleared here, so the drawable stays on the view.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Records the answer, updates the button, forwards the answer and only then may advance, so
     * callbackWriteAnswer runs before callbackNext.
     */
    internal fun checkAndGoNext(answerModel: AnswerModel) {
        pageState = pageState.addAnswer(answerModel)
        binding.buttonSubmit.setState(
            if (pageState.isNextButtonEnabled()) {
                ButtonProgressState.ACTIVE
            } else {
                ButtonProgressState.NONACTIVE
            }
        )

        callbackWriteAnswer?.invoke(answerModel)

        if (pageState.needToMoveNext()) {
            onNext()
        }
    }

}
