/*
 * Keeps the field's text laid into a mask as the user types. After every change the watcher takes
 * out the mask's literal characters and any character that the allowed or denied sets reject,
 * keeps only as many as the mask has slots, and stores the result as rawText. It then writes
 * format(rawText) back into the field. The editing flag stops the watcher from acting on the
 * change that its own replace causes, and an empty mask turns the watcher off.
 */
package com.velbebex.runorstay.utlis.dob

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.velbebex.runorstay.R

/**
 * An EditText that lays typed characters into a mask (e.g. "##/##/####" with char_representation
 * '#'). rawText is the typed characters alone, without the mask's literals.
 */
class MaskedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private val mask: String
    private val charRepresentation: Char
    /**
     * Null means no limit. allowedChars must contain a character for it to pass, and deniedChars
     * must not contain it.
     */
    private val allowedChars: String?
    private val deniedChars: String?
    private var editing = false

    var rawText: String = ""
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText)
        mask = a.getString(R.styleable.MaskedEditText_mask) ?: ""
        charRepresentation = a.getString(R.styleable.MaskedEditText_char_representation)?.firstOrNull() ?: '#'
        allowedChars = a.getString(R.styleable.MaskedEditText_allowed_chars)
        deniedChars = a.getString(R.styleable.MaskedEditText_denied_chars)
        a.recycle()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The replace below fires afterTextChanged again; without this early return the
                // watcher would run inside itself.
                if (editing || mask.isEmpty()) return
                editing = true
                val literals = mask.filter { it != charRepresentation }.toSet()
                val slots = mask.count { it == charRepresentation }
                // With mask "##/##/####", typing "12/3" gives literals {'/'} and 8 slots, so
                // rawText is "123". A typed character equal to a mask literal is always dropped,
                // even when it is allowed.
                rawText = s.filter { it !in literals && accepts(it) }.take(slots).toString()
                val formatted = format(rawText)
                // Replacing only when the text differs skips a needless edit and the watcher pass
                // it would set off.
                if (formatted != s.toString()) {
                    s.replace(0, s.length, formatted)
                }
                editing = false
            }
        })
    }

    private fun accepts(c: Char): Boolean =
        (allowedChars == null || c in allowedChars) && (deniedChars == null || c !in deniedChars)

    /** The raw characters laid into the mask, up to the last one typed. */
    private fun format(raw: String): String {
        val out = StringBuilder()
        var i = 0
        for (m in mask) {
            // Stops when raw runs out, so no literal follows the last typed character: raw "12"
            // gives "12", not "12/". Raw "123" gives "12/3".
            if (i == raw.length) break
            if (m == charRepresentation) out.append(raw[i++]) else out.append(m)
        }
        return out.toString()
    }
}
