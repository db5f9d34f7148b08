/*
 * A clickable list row with a description and a value. When there is no value, the row shows a
 * stored hint in the secondary text color. Construction reads the description, the hint, an
 * initial value and an end drawable id from XML. hint and drawableId are kept in fields because
 * later setValue calls depend on them. Clicks are attached to the inner listItem view, not to this
 * layout.
 */
package ru.talvitix.android.presentation.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewSmartClockListItemBinding

class SmartClockListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewSmartClockListItemBinding.inflate(LayoutInflater.from(context), this)
    private var hint: String? = null
    /**
     * -1 means no end drawable has been configured.
     */
    private var drawableId: Int = -1

    init {
        if (attrs != null) {
            initAttrs(attrs)
        }
    }

    private fun setDescription(@StringRes descriptionId: Int) {
        binding.itemDescription.setText(descriptionId)
    }

    private fun setDescription(description: String) {
        binding.itemDescription.text = description
    }

    /**
     * Does nothing when no hint is set. In that case the value view keeps its previous text and
     * color.
     */
    private fun setHint() {
        if (hint == null) return
        binding.itemValue.apply {
            text = this@SmartClockListItem.hint
            setTextColor(resources.getColor(R.color.text_secondary, context.theme))
        }
    }

    /**
     * A non-null value uses the primary text color and gets the end drawable if one is configured.
     * Null falls back to the hint. The hint branch does not change the compound drawables.
     */
    fun setValue(value: String?) {
        if (value != null) {
            binding.itemValue.apply {
                text = value
                setTextColor(resources.getColor(R.color.text_primary, context.theme))
                if (drawableId != -1) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
                }
            }
        } else {
            setHint()
        }
    }

    fun setListItemClickListener(listener: View.OnClickListener) {
        binding.listItem.setOnClickListener(listener)
    }

    private fun initAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartClockListItem)
        try {
            // A resource reference takes priority. getText is the fallback for a literal string
            // written directly in the XML.
            val titleId = typedArray.getResourceId(0, -1)
            if (titleId != -1) {
                setDescription(titleId)
            } else typedArray.getText(0)?.let {
                setDescription(it.toString())
            }

            // The hint is resolved to a String and stored, because setValue(null) may reapply it
            // later.
            val hintId = typedArray.getResourceId(2, -1)
            if (hintId != -1) {
                hint = context.resources.getString(hintId)
                setHint()
            } else typedArray.getText(2)?.let {
                hint = it.toString()
                setHint()
            }

            typedArray.getText(3)?.let { setValue(it.toString()) }

            // Stored for later setValue calls, which attach it as the end drawable.
            drawableId = typedArray.getResourceId(1, -1)

        } finally {
            typedArray.recycle()
        }
    }
}
