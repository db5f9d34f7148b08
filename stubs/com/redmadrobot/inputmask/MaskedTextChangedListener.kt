// Stand-in for the input-mask library (com.redmadrobot:input-mask-android, not served here): formats
// what is typed into an EditText by a mask and reports whether the mask is filled and the value
// extracted from it. Written from how the app calls it. Mask: "{…}" characters are fixed and kept in
// the extracted value, "[…]" holds slots (0 digit, 9 optional digit, A letter, a optional letter,
// _ letter or digit, - optional letter or digit), any other character is fixed and shown only.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaskedTextChangedListener private constructor(
    format: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private class Element(val char: Char, val slot: Boolean, val extracted: Boolean)

    private class Result(val formatted: String, val extracted: String, val filled: Boolean)

    private val elements: List<Element> = parse(format)
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (editing) return
        val text = s.toString()
        val result = apply(text)
        if (result.formatted != text) {
            // The caret stays after the same typed characters it followed.
            val caret = field.selectionEnd.takeIf { it in 0..text.length } ?: text.length
            val newCaret = apply(text.substring(0, caret)).formatted.length.coerceAtMost(result.formatted.length)
            editing = true
            s.replace(0, s.length, result.formatted)
            editing = false
            field.setSelection(newCaret)
        }
        valueListener?.onTextChanged(result.filled, result.extracted, result.formatted)
    }

    private fun apply(text: String): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var position = 0
        var filled = true
        for (element in elements) {
            if (position >= text.length) {
                if (element.slot && isMandatory(element.char)) filled = false
                continue
            }
            if (element.slot) {
                while (position < text.length && !fits(element.char, text[position])) position++
                if (position < text.length) {
                    formatted.append(text[position])
                    extracted.append(text[position])
                    position++
                } else if (isMandatory(element.char)) {
                    filled = false
                }
            } else {
                formatted.append(element.char)
                if (element.extracted) extracted.append(element.char)
                if (text[position] == element.char) position++
            }
        }
        return Result(formatted.toString(), extracted.toString(), filled)
    }

    companion object {
        fun installOn(field: EditText, format: String, valueListener: ValueListener?): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(format, field, valueListener)
            field.addTextChangedListener(listener)
            return listener
        }

        private fun parse(format: String): List<Element> {
            val elements = mutableListOf<Element>()
            var block: Char? = null
            for (char in format) {
                when {
                    block == null && (char == '[' || char == '{') -> block = char
                    block == '[' && char == ']' || block == '{' && char == '}' -> block = null
                    else -> elements += Element(char, slot = block == '[', extracted = block != null)
                }
            }
            return elements
        }

        private fun isMandatory(slot: Char) = slot == '0' || slot == 'A' || slot == '_'

        private fun fits(slot: Char, char: Char) = when (slot) {
            '0', '9' -> char.isDigit()
            'A', 'a' -> char.isLetter()
            else -> char.isLetterOrDigit()
        }
    }
}
