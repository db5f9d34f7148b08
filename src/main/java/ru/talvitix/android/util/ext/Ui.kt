/*
 * Extension helpers for Android views, text, resources and bundles. They convert dp to px, style
 * spans in text, show and hide the keyboard, drive collapsing toolbars, map devices and languages
 * to resources and locales, and read typed extras across API levels. Most helpers are stateless.
 * The one shared piece of state is a top-level click timestamp, which all throttled click
 * listeners use. The two tab-bar helpers find the tab row and the content container by fixed view
 * ids, and keep the container's bottom padding in step with whether the tab row is shown.
 */
package ru.talvitix.android.util.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.appbar.AppBarLayout
import com.yariksoffice.lingver.Lingver
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewFailureCalendarBinding
import ru.talvitix.android.di.app.API_ENDPOINT
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.presentation.changelanguage.LanguageItem
import ru.talvitix.android.presentation.changelanguage.LanguageLocale
import ru.talvitix.android.util.URLSpanNoUnderline
import java.io.Serializable

/**
 * Besides alpha, the value 0f also serves as the resting translationY of the tab row in
 * tabBarVisibilityAnimated.
 */
const val ALPHA_FULL_INVISIBLE = 0.0f
const val ALPHA_FULL_VISIBLE = 1.0f
const val ALPHA_HALF_VISIBLE = 0.5f

/**
 * Matches any single character that is not a letter, digit, punctuation mark or space separator,
 * so removeNonPrintableChars strips tabs, newlines and symbol characters. A newline produced by
 * replaceUnicodeWithNewline is also removed if this filter runs after it.
 */
const val REGEX_FILTER_TEXT = "[^\\p{L}\\p{N}\\p{P}\\p{Zs}]"
/**
 * Bottom padding in dp given to the content container while the tab row is visible.
 */
const val CONTENT_CONTAINER_OFFSET_BOTTOM = 42
private const val CONTAINER_ID = 9283
private const val TAB_CONTAINER_ID = 9284

/**
 * Replaces any existing arguments bundle with one holding params under "INITIAL_ARGS", then
 * returns the same fragment so calls can be chained.
 */
fun <F : Fragment> F.withInitialArguments(params: Parcelable): F {
    arguments = bundleOf("INITIAL_ARGS" to params)
    return this
}

/**
 * Gives the adapter position of the view the helper would snap to. Returns NO_POSITION when there
 * is no layout manager or no snap view, for example in an empty list.
 */
fun SnapHelper.position(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/**
 * Uses the system density, not a context's, and truncates toward zero: 3 dp at density 2.75 is
 * 8.25, which becomes 8 px.
 */
val Int.dpToPx: Int
    get() = ((this * Resources.getSystem().displayMetrics.density).toInt())

val Int.dpToPxF: Float
    get() = ((this * Resources.getSystem().displayMetrics.density))

val Float.dpToPx: Float
    get() = ((this * Resources.getSystem().displayMetrics.density))

var TextView.newText: String
    get() = text.toString()
    set(value) {
        // Assigns only on change, so an identical value does not run text watchers again.
        if (text.toString() != value) text = value
    }

fun TextView.setTextOrHide(newText: String?) {
    // Null or empty text hides the view without keeping its space, and the text is still cleared.
    visibility = if (newText.isNullOrEmpty()) View.GONE else View.VISIBLE
    text = newText.orEmpty()
}

fun View.collapsingToolbar(title: TextView, toolbarTitle: TextView, spacer: View) {
    // Runs on every layout of the receiver and is never removed. Example: with a title height of
    // 40, a spacer of 130 gives 90 > 80, so the large title shows; a spacer of 110 gives 70, so
    // the toolbar title shows.
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (spacer.height - title.height > title.height + title.height) {
            toolbarTitle.visibility = View.GONE
            title.visibility = View.VISIBLE
        } else {
            toolbarTitle.visibility = View.VISIBLE
            title.visibility = View.GONE
        }
    }
}

val Device.nameResId: Int
    get() = when (deviceType) {
        DeviceType.Pillow -> R.string.smart_pillow
        DeviceType.SleepDot -> R.string.sleep_dot
        DeviceType.Ergomotion -> R.string.ergomotion
        DeviceType.Mattress -> R.string.smart_mattress
    }

val Device.iconResId: Int
    get() = when (deviceType) {
        DeviceType.Pillow -> R.drawable.ic_device_pillow
        DeviceType.SleepDot -> R.drawable.ic_device_sleepdot
        DeviceType.Ergomotion -> R.drawable.ic_device_ergomotion
        DeviceType.Mattress -> R.drawable.ic_device_mattress
    }

fun View.showKeyboard() {
    // Does nothing when the view's context is not itself an Activity, such as a wrapped context.
    val activity = context as? Activity ?: return
    WindowCompat.getInsetsController(activity.window, this).show(WindowInsetsCompat.Type.ime())
}

fun Fragment.hideKeyboard() {
    val activity = requireActivity()
    val win = activity.window
    val imm = win.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the keyboard for whichever view currently has focus in the activity, not for a given
    // view.
    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun TextView.removeTextUrlUnderline() {
    // Copies the text into a new span container. Each URLSpan is swapped for one with the same url
    // and range but no underline. The copy must be assigned back at the end for the change to
    // show.
    val spannable = SpannableString(this.text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java)
        .forEach {
            val offsetStart = spannable.getSpanStart(it)
            val offsetEnd = spannable.getSpanEnd(it)
            spannable.removeSpan(it)
            val span = object : URLSpan(it.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            spannable.setSpan(span, offsetStart, offsetEnd, 0)
        }
    text = spannable
}

fun SpannableStringBuilder.spanLink(substring: String, link: String) =
    apply {
        // Links only the first occurrence. If substring is absent, indexOf gives -1 and setSpan
        // throws. Example: "Read terms" with "terms" spans 5 to 10.
        val matchedStart = indexOf(substring)
        val matchedEnd = matchedStart + substring.length
        setSpan(
            URLSpanNoUnderline(link),
            matchedStart,
            matchedEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

fun TextView.setColouredSpan(word: String, color: Int) {
    val spannable = SpannableString(this.text)
    // Colours only the first occurrence of word. A missing word gives a start of -1, which makes
    // setSpan throw.
    val start = this.text.indexOf(word)
    val end = this.text.indexOf(word) + word.length
    spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}

fun TextView.setHighlightedText(
    fullTextResId: Int,
    highlightedTextResId: Int,
    highlightColorResId: Int
) {
    val fullText = context.getString(fullTextResId)
    val highlightedText = context.getString(highlightedTextResId)
    // Strings and the colour are resolved from resources first. The highlighted text must occur
    // inside the full text, or the negative start makes setSpan throw.
    val start = fullText.indexOf(highlightedText)
    val end = start + highlightedText.length
    val sp = SpannableString(fullText)
    val highlightColor = ContextCompat.getColor(context, highlightColorResId)
    sp.setSpan(ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = sp
}

fun LanguageLocale.setLocale(context: Context) {
    // Converts the UI locale to the matching Language's language value and hands it to Lingver for
    // the given context.
    Lingver.getInstance().setLocale(
        context,
        when (this) {
            LanguageLocale.English -> Language.English.language
            LanguageLocale.Greek -> Language.Greek.language
            LanguageLocale.Spanish -> Language.Spanish.language
            LanguageLocale.Latvian -> Language.Latvian.language
            LanguageLocale.German -> Language.German.language
            LanguageLocale.Portuguese -> Language.Portuguese.language
            LanguageLocale.Romanian -> Language.Romanian.language
            LanguageLocale.Russian -> Language.Russian.language
        }.exhaustive
    )
}

fun Language.toItem(current: Language? = null) =
    LanguageItem(
        languageItem = this.toLocale(),
        chosen = this == current
    )

fun Language.toLocale() =
    when (this) {
        Language.English -> LanguageLocale.English
        Language.Greek -> LanguageLocale.Greek
        Language.Spanish -> LanguageLocale.Spanish
        Language.Latvian -> LanguageLocale.Latvian
        Language.German -> LanguageLocale.German
        Language.Portuguese -> LanguageLocale.Portuguese
        Language.Romanian -> LanguageLocale.Romanian
        Language.Russian -> LanguageLocale.Russian
    }.exhaustive

fun AppBarLayout.makeToolbarCollapsing(
    toolbarTitle: TextView,
    collapsingViewGroup: ViewGroup
) = this.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
    val isCollapsed =
        appBar != null && Math.abs(verticalOffset) - appBar.totalScrollRange == 0

    toolbarTitle.visibility = if (isCollapsed) View.VISIBLE else View.INVISIBLE

    collapsingViewGroup.translationY = Math.abs(verticalOffset) / 2f
})

fun storageFileUrl(fileId: Long) = "$API_ENDPOINT/storage/file/$fileId"

fun RecyclerView.ViewHolder.doIfPositionValid(block: (Int) -> Unit) {
    // NO_POSITION appears when the holder is unbound or its position is pending an adapter update;
    // the block is then skipped.
    val position = bindingAdapterPosition
    if (position == RecyclerView.NO_POSITION) return
    block(position)
}

/**
 * One timestamp shared by every throttled view, so a click on one view also blocks clicks on
 * others within the delay. Example: last 1000, now 1400, delay 500 gives 400, ignored; now 1600
 * gives 600, accepted. A negative difference passes.
 */
private var lastClickTimestamp = 0L
fun View.setThrottledClickListener(delay: Long = 500L, clickListener: (View) -> Unit) =
    setOnClickListener {
        val currentTimestamp = System.currentTimeMillis()
        if (currentTimestamp - lastClickTimestamp in 0..delay) return@setOnClickListener
        lastClickTimestamp = currentTimestamp
        clickListener(this)
    }

fun ViewFailureCalendarBinding.setServerError() {
    // The server and connection variants fill the same failure view with different texts and
    // icons, and both show the retry button.
    title.text = root.context.getString(R.string.audio_loading_error_title)
    description.text = root.context.getString(R.string.audio_loading_error_description)
    image.setImageResource(R.drawable.ic_attention_alert)
    repeatFetch.visibility = View.VISIBLE
    root.visibility = View.VISIBLE
}

fun ViewFailureCalendarBinding.setInternetConnectionError() {
    title.text = root.context.getString(R.string.no_internet_bottom_sheet_title)
    description.text = root.context.getString(R.string.no_internet_bottom_sheet_message)
    image.setImageResource(R.drawable.ic_connect_fail_alert)
    repeatFetch.visibility = View.VISIBLE
    root.visibility = View.VISIBLE
}

fun ViewFailureCalendarBinding.setNoSuch() {
    // Unlike the two error variants, this one hides the retry button.
    title.text = root.context.getString(R.string.no_no_such_report_title)
    description.text = root.context.getString(R.string.no_no_such_report_message)
    image.setImageResource(R.drawable.ic_attention_alert)
    repeatFetch.visibility = View.GONE
    root.visibility = View.VISIBLE
}

fun ImageButton.setArrow(isUp: Boolean) {
    // Sets an absolute rotation in degrees, so repeated calls never accumulate.
    rotation = if (isUp) 270f else 90f
}

fun View.setMargins(l: Int = 0, t: Int = 0, r: Int = 0, b: Int = 0) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(l, t, r, b)
        requestLayout()
    }
}

fun Context.applicationInForeground(): Boolean {
    val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    if (am != null) {
        val taskList = am.runningAppProcesses
        return taskList?.firstOrNull()?.processName.equals(packageName, true)
                && taskList?.firstOrNull()?.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    } else return false
}

fun TextView.gradientText(colors: IntArray) {
    // The width is measured once from the current text, so the gradient must be rebuilt after the
    // text changes. The gradient runs diagonally from (0,0) to (width, textSize). Null positions
    // spread the colours evenly, and CLAMP repeats the end colours beyond the text.
    val width: Float = paint.measureText(text.toString())
    val textShader: Shader = LinearGradient(
        0f,
        0f,
        width,
        textSize,
        colors,
        null,
        Shader.TileMode.CLAMP
    )
    paint.shader = textShader
}

fun TextView.textLinesCount(text: String): Int {
    // Lays out the given string with this view's paint, current width and line spacing, so the
    // count is meaningful only once the view has been measured.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .setIncludePad(false)
        .build()

    return layout.lineCount
}

fun Context.getScreenSize(): Pair<Int, Int> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
        val bounds = windowMetrics.bounds
        bounds.width() to bounds.height()
    } else {
        val windowMetrics = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(windowMetrics)
        windowMetrics.widthPixels to windowMetrics.heightPixels
    }

fun Context.getRealScreenSize(): Pair<Int, Int> {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Unlike getScreenSize, this reads the maximum window bounds or the real display metrics, so
    // system bars are included.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.maximumWindowMetrics
        val bounds = windowMetrics.bounds
        bounds.width() to bounds.height()
    } else {
        val windowMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(windowMetrics)
        windowMetrics.widthPixels to windowMetrics.heightPixels
    }
}

// Scales the image to the view's width, anchored at the top-left corner.
fun ImageView.setTopStableBackground() {
    // Posting delays the work until the view has a measured width. Scale is view width over
    // intrinsic width, e.g. 1080 / 540 = 2, applied to both axes from the origin. The matrix only
    // shows when scaleType is MATRIX.
    this.post {
        val drawable = drawable ?: return@post
        val drawableWidth = drawable.intrinsicWidth
        val scale = width.toFloat() / drawableWidth
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        imageMatrix = matrix
    }
}

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // API 33 and above use the typed getter. Older versions cast safely, so a value of the wrong
    // type gives null instead of throwing.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> getParcelable(key) as? T
}

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
    else -> getSerializable(key) as? T
}

/**
 * U+2028 is the Unicode line separator, which is turned into a plain newline.
 */
fun String.replaceUnicodeWithNewline(): String = this.replace("\u2028", "\n")

fun String.removeNonPrintableChars(): String = this.replace(REGEX_FILTER_TEXT.toRegex(), "")

fun Context.tabBarVisibility(isVisible: Boolean) {
    // runCatching swallows any failure. The !! throws when the tab row is missing, and a missing
    // container throws when padded; either way nothing changes.
    runCatching {
        val activity = (this as? Activity) ?: return@runCatching
        val mainTabLayout = activity.findViewById<LinearLayout>(TAB_CONTAINER_ID)!!

        val contentContainer = activity.findViewById<FrameLayout>(CONTAINER_ID)

        mainTabLayout.isVisible = isVisible
        contentContainer.updatePadding(
            bottom = if (isVisible) CONTENT_CONTAINER_OFFSET_BOTTOM.dpToPx else 0
        )
    }
}

fun Context.tabBarVisibilityAnimated(isVisible: Boolean) {
    runCatching {
        val activity = (this as? Activity) ?: return@runCatching
        val tabsContainer = activity.findViewById<LinearLayout>(TAB_CONTAINER_ID) ?: return@runCatching
        val contentContainer = activity.findViewById<FrameLayout>(CONTAINER_ID) ?: return@runCatching

        when {
            // Skips redundant calls: showing when already visible and at rest, or hiding when
            // already gone or when the row is already off its resting position.
            isVisible && tabsContainer.isVisible && tabsContainer.translationY == ALPHA_FULL_INVISIBLE -> return@runCatching
            !isVisible && (!tabsContainer.isVisible || tabsContainer.translationY != ALPHA_FULL_INVISIBLE) -> return@runCatching
        }

        if (isVisible) {
            // Posted so the row's height is known. It starts one height below its place and slides
            // up to 0 over 300 ms.
            tabsContainer.post {
                tabsContainer.apply {
                    translationY = height.toFloat()
                    visibility = View.VISIBLE
                    animate()
                        .translationY(ALPHA_FULL_INVISIBLE)
                        .setDuration(300)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
                }
            }
        } else {
            // Slides down by its own height, then becomes GONE only when the animation ends.
            tabsContainer.animate()
                .translationY(tabsContainer.height.toFloat())
                .setDuration(300)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    tabsContainer.isVisible = false
                }
                .start()
        }

        // The padding changes at once without animation, so content reflows before the slide
        // finishes.
        val bottomOffset = if (isVisible) CONTENT_CONTAINER_OFFSET_BOTTOM.dpToPx else 0
        contentContainer.setPadding(
            contentContainer.paddingLeft,
            contentContainer.paddingTop,
            contentContainer.paddingRight,
            bottomOffset,
        )
    }
}
