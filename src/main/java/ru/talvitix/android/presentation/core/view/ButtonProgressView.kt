/*
 * Wraps an inflated button and progress indicator in a FrameLayout and drives both from a
 * ButtonProgressState. XML attributes give the initial text and state at construction, and
 * afterwards setText and setState change them. Every state change passes through
 * changeStateInternally to updateView, which sets the enabled flag, spinner visibility, click
 * listener and shown text together. The stored buttonText is what comes back when progress ends.
 * onClickAction is read at click time, so it can be assigned before or after the state is set.
 */
package ru.talvitix.android.presentation.core.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewButtonProgressBinding

class ButtonProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    var onClickAction: (() -> Unit)? = null

    private val defaultState = ButtonProgressState.ACTIVE

    /**
     * Inflated with attachToRoot true, so the layout's views are children of this frame before the
     * init block runs.
     */
    private val binding = ViewButtonProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept separately because updateView clears the button text during progress and restores it
     * from here.
     */
    private var buttonText: String? = null

    init {
        initProgressButton(context, attributeSet, defStyleAttr)
    }

    /**
     * The inner views save and restore no state by id: their progress id is also the id of the
     * screens' loader animation, whose saved state the progress bar would be given and fail on.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    fun setText(@StringRes resId: Int) {
        setButtonText(context.getString(resId))
    }

    fun setText(text: String?) {
        setButtonText(text)
    }

    fun setState(state: ButtonProgressState) {
        changeStateInternally(state)
    }

    private fun setButtonText(value: String?) {
        buttonText = value
        binding.button.text = buttonText
    }

    private fun initProgressButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        // Any RuntimeException while reading attributes falls back to no text and ACTIVE. A state
        // attribute outside the enum's ordinals yields null and then defaultState.
        val (text, state) = try {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ButtonProgress, defStyleAttr, 0)
            val text = array.getString(1)
            val stateInt = array.getInt(0, defaultState.ordinal)
            val state = ButtonProgressState.values().getOrNull(stateInt)
            array.recycle()
            text to state
        } catch (e: RuntimeException) {
            null to ButtonProgressState.ACTIVE
        }

        setButtonText(text)
        changeStateInternally(state ?: defaultState)
    }

    private fun changeStateInternally(progressParam: ButtonProgressState) {
        val (isEnabled, isInProgress) = when (progressParam) {
            ButtonProgressState.ACTIVE -> {
                true to false
            }
            ButtonProgressState.PROGRESS -> {
                false to true
            }
            ButtonProgressState.NONACTIVE -> {
                false to false
            }
            ButtonProgressState.PHONE_BLOCK -> {
                false to false
            }
        }
        updateView(isEnabled, isInProgress)
    }

    private fun updateView(isEnabled: Boolean, isInProgress: Boolean) {
        with(binding) {
            button.isEnabled = isEnabled
            progress.isVisible = isInProgress
            // Only an enabled, idle button gets a listener; clearing it otherwise keeps clicks
            // from reaching onClickAction in PROGRESS, NONACTIVE or PHONE_BLOCK.
            if (isEnabled && !isInProgress) {
                button.setOnClickListener { onClickAction?.invoke() }
            } else {
                button.setOnClickListener(null)
            }
            button.text = if (isInProgress) null else buttonText
        }
    }
}
