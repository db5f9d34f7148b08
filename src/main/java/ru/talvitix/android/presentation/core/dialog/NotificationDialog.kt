/*
 * Shows a custom dialog whose texts, icon, button style and cancelability travel in the fragment's
 * argument Bundle: newInstance writes it and onCreate reads it back, so the dialog must be created
 * through newInstance or given equivalent arguments first. onCreate also picks the callback
 * receiver: the parent fragment if it implements DialogResult, else the activity if it does, else
 * none. onCreateDialog then inflates the layout and initViews fills it, hiding each text or button
 * whose string is empty. Button clicks report to the receiver with the request code and then
 * dismiss; a cancel by the user reports through onCancel.
 */
package ru.talvitix.android.presentation.core.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.talvitix.android.R

class NotificationDialog : DialogFragment() {
    /**
     * Assigned in onCreate; onCreateDialog runs after onCreate, so initViews always sees these
     * lateinit fields set.
     */
    private lateinit var message: String
    /**
     * Passed back unchanged in every callback so one receiver can tell several dialogs apart; -1
     * when the caller gave none.
     */
    private var requestCode: Int = UNDEFINED_VALUE

    private lateinit var title: String
    private lateinit var firstButton: String
    private lateinit var secondButton: String

    /**
     * Required: onCreate throws if the Bundle holds no DialogButtonType.
     */
    private lateinit var dialogButtonType: DialogButtonType

    /**
     * Left at -1, no icon or picture view is made visible.
     */
    private var iconResId: Int = UNDEFINED_VALUE
    private var dialogCancelable: Boolean = true
    private var isShownPicture: Boolean = false
    private var isNewBackground: Boolean = false

    /**
     * Null means clicks still dismiss the dialog but nobody is notified.
     */
    private var listener: DialogResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the fragment was built without arguments, for example by the bare
        // constructor instead of newInstance.
        val arguments =
            arguments ?: throw IllegalStateException("NotificationDialog arguments null")
        // newInstance stores null for omitted texts, and getString with a default returns "" for a
        // null value, so an omitted text ends up hidden in initViews.
        title = arguments.getString(ARGUMENT_TITLE, "")
        message = arguments.getString(ARGUMENT_MESSAGE, "")
        requestCode = arguments.getInt(ARGUMENT_REQUEST_CODE, UNDEFINED_VALUE)
        firstButton = arguments.getString(ARGUMENT_FIRST_BUTTON, "")
        secondButton = arguments.getString(ARGUMENT_SECOND_BUTTON, "")
        // On API 33+ the typed getSerializable is used; older versions cast with as?, so a missing
        // or foreign value becomes null and both paths end in the exception.
        dialogButtonType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ARGUMENT_BUTTON_TYPE, DialogButtonType::class.java)
        } else {
            arguments.getSerializable(ARGUMENT_BUTTON_TYPE) as? DialogButtonType
        }) ?: throw IllegalArgumentException("DialogButtonType argument is required")

        // These defaults match those of newInstance, so a missing key behaves like an omitted
        // parameter.
        iconResId = arguments.getInt(ARGUMENT_ICON_RES_ID, UNDEFINED_VALUE)
        dialogCancelable = arguments.getBoolean(ARGUMENT_CANCELABLE, true)
        isShownPicture = arguments.getBoolean(ARGUMENT_IS_SHOWN_PICTURE, false)
        isNewBackground = arguments.getBoolean(ARGUMENT_IS_NEW_BACKGROUND, false)

        // The parent fragment wins over the activity when both implement DialogResult.
        val parent = parentFragment
        val activity = requireActivity()
        listener = when {
            parent is DialogResult -> {
                parent
            }
            activity is DialogResult -> {
                activity
            }
            else -> {
                null
            }
        }

        // Set on the fragment here and on the Dialog in onCreateDialog so that both agree on
        // whether back press or an outside touch may cancel.
        isCancelable = dialogCancelable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with a custom style and layout, not an AlertDialog, so the view decides
        // all button and text placement.
        return Dialog(requireContext(), R.style.DialogContainer).also {
            val newView = View.inflate(requireContext(), R.layout.dialog_view_new, null)
            it.setContentView(newView)
            it.setCancelable(dialogCancelable)

            initViews(newView)
        }
    }

    private fun initViews(dialogView: View) {
        with(dialogView) {
            // The icon goes either to the large picture view or to the small icon view; the other
            // one keeps its layout visibility.
            if (iconResId != UNDEFINED_VALUE) {
                val viewField =
                    if (isShownPicture) {
                        findViewById<ImageView>(R.id.picture)
                    } else {
                        findViewById<ImageView>(R.id.icon)
                    }
                viewField.visibility = View.VISIBLE
                viewField.setImageResource(iconResId)
            }
            // An empty title is GONE rather than INVISIBLE, so it takes no space.
            findViewById<TextView>(R.id.title).also {
                if (title.isNotEmpty()) {
                    it.text = this@NotificationDialog.title
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }

            findViewById<TextView>(R.id.message).also {
                if (message.isNotEmpty()) {
                    it.text = this@NotificationDialog.message
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }

            // Only the first button gets the type-based background; the second keeps its layout
            // style.
            findViewById<Button>(R.id.firstButton).also {
                if (firstButton.isNotEmpty()) {
                    with(it) {
                        text = firstButton
                        background = getDrawableByButtonType(dialogButtonType)
                        // The tint comes from a second, freshly built drawable of the same type,
                        // so it carries that drawable's solid colour setting, which only PLAIN
                        // sets.
                        backgroundTintList = getDrawableByButtonType(dialogButtonType).color

                        // The receiver is notified before dismissal; dismissAllowingStateLoss
                        // avoids an exception if state was already saved. Dismissing this way does
                        // not call onCancel, so a click never also reports a cancel.
                        setOnClickListener {
                            listener?.dialogFirstButtonClick(requireDialog(), requestCode)
                            dismissAllowingStateLoss()
                        }
                        visibility = View.VISIBLE
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
            // Same pattern as the first button but without a custom background.
            findViewById<Button>(R.id.secondButton).also {
                if (secondButton.isNotEmpty()) {
                    with(it) {
                        text = secondButton
                        setOnClickListener {
                            listener?.dialogSecondButtonClick(requireDialog(), requestCode)
                            dismissAllowingStateLoss()
                        }
                        visibility = View.VISIBLE
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Builds all three start/end colour pairs on every call and picks one by type; e.g.
     * HIGH_LEVEL_WARNING yields the high-warning pair as a gradient with DIALOG_BUTTON_RADIUS
     * corners. Each call returns a new drawable.
     */
    private fun getDrawableByButtonType(buttonType: DialogButtonType): GradientDrawable {
        val neutralLevelGradient = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.bg_dialog_btn_neutral_gradient_start),
            ContextCompat.getColor(requireContext(), R.color.bg_dialog_btn_neutral_gradient_end)
        )
        val lowLevelGradient = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.bg_dialog_btn_low_warn_gradient_start),
            ContextCompat.getColor(requireContext(), R.color.bg_dialog_btn_low_warn_gradient_end)
        )
        val highLevelGradient = intArrayOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.bg_dialog_btn_high_warn_gradient_start
            ),
            ContextCompat.getColor(requireContext(), R.color.bg_dialog_btn_high_warn_gradient_end)
        )

        return when (buttonType) {
            DialogButtonType.NEUTRAL -> {
                getGradientDrawable(neutralLevelGradient, DIALOG_BUTTON_RADIUS)
            }
            DialogButtonType.LOW_LEVEL_WARNING -> {
                getGradientDrawable(lowLevelGradient, DIALOG_BUTTON_RADIUS)
            }
            DialogButtonType.HIGH_LEVEL_WARNING -> {
                getGradientDrawable(highLevelGradient, DIALOG_BUTTON_RADIUS)
            }

            // Transparent fill but the same corner radius, so the shape matches the gradient
            // variants.
            DialogButtonType.PLAIN -> {
                GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                    cornerRadius = DIALOG_BUTTON_RADIUS
                }
            }
        }
    }

    private fun getGradientDrawable(colors: IntArray, radius: Float): GradientDrawable {
        // RIGHT_LEFT puts the first colour, the "start" one, at the right edge and the "end" one
        // at the left.
        return GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors).also {
            it.cornerRadius = radius
        }
    }

    /**
     * Called for back press or an outside touch when cancelable, not for a button dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.dialogCancel(dialog, requestCode)
    }

    companion object {
        /**
         * Null texts mean the matching view is hidden. Every value goes into the arguments Bundle,
         * which the fragment manager restores on recreation, so onCreate can rebuild the dialog
         * from it alone.
         */
        fun newInstance(
            message: String? = null,
            requestCode: Int = UNDEFINED_VALUE,
            title: String? = null,
            firstButtonText: String? = null,
            secondButtonText: String? = null,
            dialogButtonType: DialogButtonType = DialogButtonType.NEUTRAL,
            iconResId: Int = UNDEFINED_VALUE,
            isCancelable: Boolean = true,
            isShownPicture: Boolean = false,
            isNewBackground: Boolean = false,
        ): NotificationDialog {

            return NotificationDialog().apply {
                // The enum is stored as a Serializable, which is why onCreate reads it with
                // getSerializable.
                arguments = bundleOf(
                    ARGUMENT_TITLE to title,
                    ARGUMENT_MESSAGE to message,
                    ARGUMENT_REQUEST_CODE to requestCode,
                    ARGUMENT_FIRST_BUTTON to firstButtonText,
                    ARGUMENT_SECOND_BUTTON to secondButtonText,
                    ARGUMENT_BUTTON_TYPE to dialogButtonType,
                    ARGUMENT_ICON_RES_ID to iconResId,
                    ARGUMENT_CANCELABLE to isCancelable,
                    ARGUMENT_IS_SHOWN_PICTURE to isShownPicture,
                    ARGUMENT_IS_NEW_BACKGROUND to isNewBackground,
                )
            }
        }
    }
}
