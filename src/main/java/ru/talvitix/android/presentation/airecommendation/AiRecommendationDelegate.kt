/*
 * Builds the list items of an AI recommendation screen: a fixed header with an image and text, and
 * content containers whose markdown text is drawn with custom spans. The outer list holds
 * AiRecommendationContent items, and the two public delegates pick Header or ContentContainer
 * items. Each container gives its content string to its own nested RecyclerView, and the private
 * markdown delegate renders that string through Markwon into a TextView made in code. Headings get
 * a colour, a size, bold text, and optional extra spacing and a gradient rule, while bold text and
 * list items get spans defined here.
 */
package ru.talvitix.android.presentation.airecommendation

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Layout
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.LineBackgroundSpan
import android.text.style.LineHeightSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.ext.tasklist.TaskListPlugin

import org.commonmark.node.Heading
import org.commonmark.node.ListItem
import org.commonmark.node.StrongEmphasis

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ElementContentContainerBinding
import ru.talvitix.android.databinding.ElementTextSleepAnalysisBinding
import ru.talvitix.android.databinding.ElementWithImageSleepAnalysisBinding
import ru.talvitix.android.presentation.airecommendation.recyclerModels.AiRecommendationContent
import ru.talvitix.android.util.ext.itemCallback

/**
 * Two headers always match, two containers match only when their content strings are equal, and a
 * header never matches a container.
 */
val dreamAnalysisDiffCallback: DiffUtil.ItemCallback<AiRecommendationContent> =
    itemCallback<AiRecommendationContent>({ oldItem, newItem ->
        when {
            oldItem is AiRecommendationContent.Header && newItem is AiRecommendationContent.Header ->
                true

            oldItem is AiRecommendationContent.ContentContainer && newItem is AiRecommendationContent.ContentContainer -> oldItem.content == newItem.content
            else -> false
        }
    })

/*
* Функция для создания LineHeightSpan. Позволяет добавить увеличенный отступ
* */
private fun createLineHeightSpan(): LineHeightSpan = LineHeightSpan { _, _, _, _, _, fm ->
    fm.ascent -= MarkdownStyleConstants.LINE_HEIGHT_ASCENT_OFFSET
    // Ascent and top are negative, so subtracting makes them more negative and adds room above the
    // line without changing the text size.
    fm.top -= MarkdownStyleConstants.LINE_HEIGHT_TOP_OFFSET
}

/*
* Функция для создания линии, которая будет отмечать заголовок
* */
private fun createGradientLineSpan(context: Context) = LineBackgroundSpan { c, p, left, right, top, _, _, _, _, _, _ ->
    val gradientColors = intArrayOf(
        ContextCompat.getColor(context, R.color.colorPrimaryDark),
        ContextCompat.getColor(context, R.color.moon_light_color),
        ContextCompat.getColor(context, R.color.colorPrimaryDark)
    )

    // Both gradient endpoints share one y, so the colours change only along x: dark at the edges
    // and light in the middle.
    val gradient = LinearGradient(
        left.toFloat(), (top - MarkdownStyleConstants.GRADIENT_LINE_OFFSET).toFloat(),
        right.toFloat(), (top - MarkdownStyleConstants.GRADIENT_LINE_OFFSET).toFloat(),
        gradientColors,
        null,
        Shader.TileMode.CLAMP
    )

    // The layout passes in the Paint it uses to draw the text, so the shader and stroke width are
    // saved here and restored below. Otherwise the gradient would also tint whatever this Paint
    // draws next.
    val oldShader = p.shader
    val oldStrokeWidth = p.strokeWidth

    // Устанавливаем градиент и толщину линии
    p.shader = gradient
    p.strokeWidth = MarkdownStyleConstants.GRADIENT_LINE_STROKE_WIDTH

    // Рисуем линию
    c.drawLine(
        left.toFloat(),
        (top + MarkdownStyleConstants.GRADIENT_LINE_OFFSET).toFloat(),
        right.toFloat(),
        (top + MarkdownStyleConstants.GRADIENT_LINE_OFFSET).toFloat(),
        p
    )

    // Восстанавливаем исходные параметры
    p.shader = oldShader
    p.strokeWidth = oldStrokeWidth
}

/*
* Функция для создания знака пункта.
* */
private fun createBulletPointSpan(): LeadingMarginSpan.LeadingMarginSpan2 {
    // The span is called for each line of its paragraph, so it both sets the indent and draws the
    // bullet.
    return object : LeadingMarginSpan.LeadingMarginSpan2 {
        /**
         * The same indent is returned for first and later lines, so wrapped lines line up under
         * the first line's text.
         */
        override fun getLeadingMargin(first: Boolean): Int = MarkdownStyleConstants.LIST_ITEM_INDENT

        override fun getLeadingMarginLineCount(): Int = 0

        override fun drawLeadingMargin(
            c: Canvas,
            p: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence?,
            start: Int,
            end: Int,
            first: Boolean,
            l: Layout?
        ) {
            // Only the paragraph's first line gets the bullet. It is drawn at the margin's x with
            // bottom as its baseline, not baseline itself.
            if (first) {
                c.drawText("• ", x.toFloat(), bottom.toFloat(), p)
            }
        }
    }
}

/*
* Настраиваем внешний вид и логику работы текста
* */
private fun createMarkwonForAiRecommendation(
    context: Context,
    tracker: FirstHeadingTracker
): Markwon = Markwon.builder(context)
    .usePlugin(TaskListPlugin.create(context))
    .usePlugin(object : AbstractMarkwonPlugin() {

        // setFactory replaces Markwon's default heading span, and each prependFactory adds another
        // span for the same node. A factory that returns null adds no span for that heading.
        override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
            // установка стиля для заголовка
            builder.setFactory(Heading::class.java) { _, _ ->
                // Получаем цвет для заголовков и создаем спан с этим цветом
                val color = ContextCompat.getColor(context, R.color.moon_light_color)
                ForegroundColorSpan(color)
            }.prependFactory(Heading::class.java) { _, _ ->
                RelativeSizeSpan(MarkdownStyleConstants.HEADING_SIZE)
            }.prependFactory(Heading::class.java) { _, _ ->
                StyleSpan(Typeface.BOLD)
            }.prependFactory(Heading::class.java) { _, _ ->
                if (tracker.isNotFirst()) {
                    createLineHeightSpan()
                } else {
                    null
                }
            }.prependFactory(Heading::class.java) { _, _ ->
                if (tracker.headingCount > 1) {
                    createGradientLineSpan(context)
                } else {
                    null
                }
            }.setFactory(StrongEmphasis::class.java, createStrongEmphasisSpanFactory())
                .setFactory(ListItem::class.java, createListItemSpanFactory())
        }
    }).build()

/*
* Создаем TextView, для размещения на нем текста
* */
private fun createMarkdownTextView(context: Context): TextView {
    // The textSize property goes through setTextSize(float), so TEXT_SIZE is read in sp.
    return TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.white))
        typeface = ResourcesCompat.getFont(context, R.font.golos)
        textSize = MarkdownStyleConstants.TEXT_SIZE
    }
}


/**
 * There is no bind block, so the image and text are set once when the holder is created and the
 * Header item's own data is never read.
 */
fun aiRecommendationImageDelegate(): AdapterDelegate<List<AiRecommendationContent>> =
    adapterDelegateViewBinding<AiRecommendationContent.Header, AiRecommendationContent, ElementWithImageSleepAnalysisBinding>(
        { layoutInflater, parent -> ElementWithImageSleepAnalysisBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.imageDoctor.setImageResource(R.drawable.ai_recom_header_image)
        binding.imageDoctorDescription.text = getString(R.string.dream_analysis_text_first)
    }

fun aiRecommendationContainerDelegate(): AdapterDelegate<List<AiRecommendationContent>> =
    adapterDelegateViewBinding<AiRecommendationContent.ContentContainer, AiRecommendationContent, ElementContentContainerBinding>(
        { layoutInflater, parent ->
            ElementContentContainerBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        // Each container holder gets its own inner adapter and layout manager, created once and
        // reused on every bind.
        val adapter = ListDelegationAdapter(
            aiRecommendationDelegate()
        )

        binding.innerRecyclerView.adapter = adapter
        binding.innerRecyclerView.layoutManager =
            LinearLayoutManager(
                binding.innerRecyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )


        bind {
            // Null or blank content becomes an empty list. For example, "  " is blank, so the
            // inner list shows nothing. Any other string becomes a one-item list.
            item.content?.takeIf { it.isNotBlank() }?.let { content ->
                adapter.setItems(listOf(content))
                // ListDelegationAdapter does not diff its items, so the full refresh is what makes
                // the new list appear.
                adapter.notifyDataSetChanged()
            } ?: run {
                adapter.setItems(emptyList())
                adapter.notifyDataSetChanged()
            }
        }
    }

// Делегат, отображающий markdown-текст рекомендации
private fun aiRecommendationDelegate(): AdapterDelegate<List<String>> =
    adapterDelegateViewBinding<String, String, ElementTextSleepAnalysisBinding>(
        { layoutInflater, parent ->
            ElementTextSleepAnalysisBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The tracker, the Markwon instance and the TextView belong to this holder and are reused
        // on every bind.
        val tracker = FirstHeadingTracker()

        val markwon = createMarkwonForAiRecommendation(context, tracker)
        val textView = createMarkdownTextView(context)

        bind {
            // Each bind parses and renders the whole string again, replacing the TextView's
            // earlier text.
            markwon.setMarkdown(textView, item)
            // TextView добавляется один раз, при повторной привязке он уже в разметке
            if (textView.parent == null) {
                binding.root.addView(textView)
            }
        }
    }

/**
 * A new span is made for each list item node. Setting one span object on a Spannable a second time
 * moves it rather than copying it.
 */
private fun createListItemSpanFactory(): (MarkwonConfiguration, RenderProps) -> Any = { _, _ ->
    createBulletPointSpan()
}

/**
 * This overrides Markwon's default strong emphasis span with a plain bold StyleSpan, made fresh
 * for each node.
 */
private fun createStrongEmphasisSpanFactory(): (MarkwonConfiguration, RenderProps) -> Any = { _, _ ->
    StyleSpan(Typeface.BOLD)
}
