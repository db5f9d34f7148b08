/*
 * Card view that inflates its own layout into itself and shows an animation, a value, its units
 * and a description, with a preloader that can take the place of the value group. Resource ids
 * come from XML attributes at construction or from the setters, and each setter pushes its value
 * straight into its child view. Saving packs the four values into a MonitoringCardViewState, and
 * restoring runs them back through the same setters.
 */
package ru.talvitix.android.presentation.core.view.monitoringcardview

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewMonitoringCardBinding

class MonitoringCardView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    @get:AnimRes
    @setparam:AnimRes
    var animationRes: Int = -1
        set(value) {
            field = value
            // -1 means unset: the field stores it, but the view keeps what it already shows, so
            // restoring -1 does not clear anything.
            if (value != -1) {
                binding.image.setAnimation(value)
            }
        }

    @get:StringRes
    @setparam:StringRes
    var unitsRes: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.units.setText(value)
            }
        }

    @get:StringRes
    @setparam:StringRes
    var descriptionRes: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.description.setText(value)
            }
        }

    var valueText: String = ""
        set(value) {
            field = value
            // Unlike the resource setters, every string, empty included, is written to the view.
            binding.itemValue.setText(value)
        }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(
        context,
        set,
        0
    )


    /**
     * Declared before init, so it exists when initAttrs calls the setters. The -1 and empty
     * initializers above set the fields directly and run no setter.
     */
    private val binding = ViewMonitoringCardBinding.inflate(LayoutInflater.from(context), this, true)


    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks are taken on the inflated root instead of on the card itself.
        binding.root.setOnClickListener(l)
    }

    init {
        initAttrs(attributeSet)
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        return MonitoringCardViewState(
            animationRes,
            unitsRes,
            descriptionRes,
            valueText,
            parcelable
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as MonitoringCardViewState
        super.onRestoreInstanceState(savedState.superState)
        animationRes = savedState.animationRes
        unitsRes = savedState.unitsRes
        descriptionRes = savedState.descriptionRes
        valueText = savedState.valueText
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Only the card's own state is thawed and its children are skipped. onRestoreInstanceState
        // then refills them from the saved fields.
        dispatchThawSelfOnly(container)
    }

    fun setProgressVisible(isLoading: Boolean) {
        // INVISIBLE keeps the space of both views in the layout, so toggling does not resize the
        // card.
        binding.valueGroup.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding.preloader.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE

    }


    private fun initAttrs(attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            with(
                context.obtainStyledAttributes(attributeSet, R.styleable.MonitoringCardView)
            ) {
                try {
                    // Absent attributes give -1. recycle in finally frees the typed array even if
                    // a read throws.
                    animationRes = getResourceId(0, -1)
                    unitsRes = getResourceId(2, -1)
                    descriptionRes = getResourceId(1, -1)
                } finally {
                    recycle()
                }
            }
        }
    }
}
