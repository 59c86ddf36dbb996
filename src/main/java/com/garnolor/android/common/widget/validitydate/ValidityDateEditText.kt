/*
 * An EditText for card expiry dates that keeps the text in MM/YY form as the user types. Each
 * constructor installs ValidityDateFilter, which caps the month and year lengths, and a
 * DateTextWatcher. After every change the watcher either reformats typed input through formatDate
 * or repairs a deleted slash through handleSlashInput, then calls validateDate to set or clear the
 * error. Parsing, range checks and the conversion between two-digit and four-digit years are left
 * to ValidityDateUtil, which also backs the autofill methods that exchange the value as a date.
 */
package com.garnolor.android.common.widget.validitydate

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.autofill.AutofillValue
import com.garnolor.android.common.widget.ClearableEditText
import com.garnolor.android.common_ui.R
import java.util.Calendar
import java.util.regex.Pattern

/**
 * Used to parse and enter validity dates on the mm/yy format.
 */
class ValidityDateEditText : ClearableEditText {

    constructor(context: Context) : super(context) {
        filters = arrayOf<InputFilter>(ValidityDateFilter())
        addTextChangedListener(DateTextWatcher())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        filters = arrayOf<InputFilter>(ValidityDateFilter())
        addTextChangedListener(DateTextWatcher())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        filters = arrayOf<InputFilter>(ValidityDateFilter())
        addTextChangedListener(DateTextWatcher())
    }

    private val inputDate get() = text?.toString()

    /**
     * Only date-typed autofill values are used. The calendar month is zero-based, so one is added
     * before setDate turns the four-digit year into two digits.
     */
    override fun autofill(value: AutofillValue?) {
        if (value?.isDate == true) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = value.dateValue
            setDate(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))
        }
    }

    /**
     * Returns a date only for input that passes isValidDate, e.g. "05/31" becomes the first day of
     * May 2031. Partial or expired input yields null.
     */
    override fun getAutofillValue(): AutofillValue? {
        val date = ValidityDateUtil.toDate(inputDate)
        return if (date != null) {
            AutofillValue.forDate(date.time)
        } else {
            null
        }
    }

    override fun getAutofillType(): Int {
        return AUTOFILL_TYPE_DATE
    }

    override fun canClearError(): Boolean {
        return false
    }

    /**
     * @return A formatted date as MM/YY.
     */
    val dateString get() = ValidityDateUtil.formatExpiry(inputDate)

    /**
     * @return The month parsed from given date string.
     */
    val month get() = ValidityDateUtil.parseMonth(inputDate)

    /**
     * @return The year parsed from given date string.
     */
    val year get() = ValidityDateUtil.parseYear(inputDate)

    /**
     * Format the input date as mm/yy.
     */
    private fun formatDate(editable: Editable) {
        // Works on a copy so slashes can be stripped and reinserted freely. The result is written
        // back into the editable with one replace at the end.
        val text = SpannableStringBuilder(editable)
        val currentInput = text.toString()

        // Taken before stripping so that a slash typed after a digit stays where it was, e.g.
        // "/1/2" gives index 1 and becomes "1/2".
        val dateTokenIndex = findSlashPosition(currentInput)
        stripSlashes(text)

        if (dateTokenIndex > 0) {
            text.insert(dateTokenIndex, "/")
        }

        val newInputDate = text.toString()

        if (newInputDate.isNotEmpty()) {
            // A leading digit above 1 can only be a one-digit month, so the slash goes right after
            // it, e.g. "345" becomes "3/45".
            if (newInputDate.first() > '1') {
                stripSlashes(text)
                text.insert(1, "/")
                truncateYear(text)
            } else if (newInputDate.length > 1 && newInputDate[1] != '/') {
                stripSlashes(text)
                // With two leading digits, a value above 12 means the second digit starts the
                // year: "13" becomes "1/3", while "12" becomes "12/". A lone "0" or "1" gets no
                // slash yet.
                val parsedMonth = newInputDate.substring(0, 2).toIntOrNull() ?: 0
                if (parsedMonth > 12) {
                    text.insert(1, "/")
                } else {
                    text.insert(2, "/")
                }
                truncateYear(text)
            }
        }

        editable.replace(0, editable.length, text)
    }

    private fun findSlashPosition(currentInput: String): Int {
        // Position of the first slash that follows a digit, not counting
        // the slashes before it; -1 if there is none
        var skippedSlashes = 0
        currentInput.forEachIndexed { index, char ->
            if (char == '/') {
                if (index > 0 && currentInput[index - 1] >= '0') {
                    return index - skippedSlashes
                }
                skippedSlashes++
            }
        }
        return -1
    }

    private fun handleSlashInput(editable: Editable, previousText: String) {
        // Acts only when a deletion removed the slash (the previous text had one, the current text
        // has none) and enough characters remain to index around its old position.
        if (previousText.contains("/") && !editable.contains("/") &&
            editable.length >= previousText.indexOf('/')
        ) {
            val dateIndex = previousText.indexOf('/')

            when (dateIndex) {
                0 -> {
                    // The slash was at the start, reformat the date
                    formatDate(editable)
                }
                previousText.length - 1 -> {
                    // The last slash was removed, remove the previous digit
                    val keepCurrentDigits = dateIndex - 1
                    // E.g. backspacing "12/" to "12" also deletes the digit before the slash,
                    // leaving "1".
                    editable.delete(keepCurrentDigits, dateIndex)
                }
                else -> {
                    // Re-add the deleted slash in place of the digit before it
                    val keepCurrentDigits = dateIndex - 1
                    // E.g. deleting the slash of "12/3" gives "123". The '2' at index 1 is
                    // replaced by '/' to give "1/3", and the cursor is placed before the new
                    // slash.
                    editable.replace(keepCurrentDigits, dateIndex, "/")
                    setSelection(keepCurrentDigits)
                }
            }
        }
    }

    private fun stripSlashes(text: Editable) {
        // Rewrites the whole content with every slash removed, e.g. "1/2/" becomes "12".
        text.replace(0, text.length, Pattern.compile("/").matcher(text.toString()).replaceAll(""))
    }

    private fun truncateYear(text: Editable) {
        // Called only right after a slash was inserted, so the index is found. At most two
        // characters are kept after it, e.g. "12/345" becomes "12/34".
        val currentSlashPosition = text.toString().indexOfFirst { c -> c == '/' }
        val yearDigits = text.toString().substring(currentSlashPosition + 1)
        if (yearDigits.length > 2) {
            text.delete(currentSlashPosition + 2 + 1, text.length)
        }
    }

    /**
     * Empty input is not marked as an error unless reportInvalidDate is true. The validity result
     * is returned in every case.
     */
    fun validateDate(reportInvalidDate: Boolean = false): Boolean {
        val inputDate = inputDate
        val isValid = ValidityDateUtil.isValidDate(inputDate)
        if (!isValid && (reportInvalidDate || !inputDate.isNullOrEmpty())) {
            error = context.getString(R.string.CreditCard_InvalidValidityDate)
        } else {
            error = null
        }
        return isValid
    }

    fun setDate(month: Int?, year: Int?) {
        setText(ValidityDateUtil.formatMonthYear(month, year))
    }

    private inner class DateTextWatcher : TextWatcher {

        private var previousText = ""
        private var isDeleting = false

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            startIndex: Int,
            previousLength: Int,
            newLength: Int
        ) = Unit

        override fun onTextChanged(
            charSequence: CharSequence?,
            startIndex: Int,
            removedLength: Int,
            addedLength: Int
        ) {
            // A change that adds no characters counts as a deletion, which routes afterTextChanged
            // to handleSlashInput instead of formatDate.
            isDeleting = addedLength == 0
        }

        override fun afterTextChanged(editable: Editable?) {
            // The listener is detached while it edits the text, because the replace and delete
            // calls on the editable would otherwise fire this watcher again. It is re-attached at
            // the end.
            this@ValidityDateEditText.removeTextChangedListener(this)

            if (editable != null && editable.isNotEmpty()) {
                if (isDeleting) {
                    handleSlashInput(editable, previousText)
                } else {
                    formatDate(editable)
                }
                // Recorded after formatting so the next deletion can find where the slash was.
                // Empty text does not update it, so it keeps the last non-empty value.
                previousText = editable.toString()
            }

            // Also runs for empty text, where validateDate clears the error.
            validateDate()

            this@ValidityDateEditText.addTextChangedListener(this)
        }
    }
}
