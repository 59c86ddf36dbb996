/*
 * A compound password field that inflates its own layout, holding an input layout, an edit text
 * and a block of three rule hints, and keeps those hints in sync with the typed text. Each text
 * change runs validatePassword, which asks PasswordRules for the three rule results and pushes
 * them into the PasswordHintView rows. Focus changes and the wasVerifyTapped flag decide whether
 * the hint block is shown. Only wasVerifyTapped is written into the saved instance state, inside a
 * SavedState bundle.
 */
package com.garnolor.android.common.myhrs.password

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.garnolor.android.common.LayoutIds
import com.garnolor.android.common.StyleableResources
import com.garnolor.android.common.util.PasswordRules
import com.garnolor.android.common.widget.SavedState
import com.google.android.material.textfield.TextInputLayout
import com.garnolor.enterprise.R

class PasswordWithHintsView : LinearLayout {

    /**
     * These children are looked up by id on every access rather than cached, so they can only be
     * used after init has inflated the layout.
     */
    private val passwordEditText: EditText get() = findViewById(R.id.passwordEditText)
    private val passwordInputLayout: TextInputLayout get() = findViewById(R.id.passwordInputLayout)
    private val passwordHintsLayout: View get() = findViewById(R.id.passwordHintsLayout)
    private val passwordRule1: PasswordHintView get() = findViewById(R.id.passwordRule1)
    private val passwordRule2: PasswordHintView get() = findViewById(R.id.passwordRule2)
    private val passwordRule3: PasswordHintView get() = findViewById(R.id.passwordRule3)

    /**
     * Setting the flag recomputes hint visibility and repaints all three rows. Once it is true,
     * unmet rules turn red and the hints appear for an invalid password even without focus.
     */
    var wasVerifyTapped: Boolean = false
        set(value) {
            field = value
            updateHintsVisibility(passwordEditText?.hasFocus() ?: false)
            validateCurrentPassword()
        }

    constructor(context: Context?) : super(context) {
        init(context, null, 0, 0)
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        init(context, attributeSet, 0, 0)
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        init(context, attributeSet, defStyleAttr, 0)
    }

    /**
     * Order matters here: the layout must be inflated before attributes are applied to the inner
     * views and before listeners are attached, since both go through the id lookups above.
     */
    private fun init(context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        LayoutInflater.from(context).inflate(LayoutIds.password_with_hints_layout, this)
        readAttributes(context, attrs, defStyle, defStyleRes)
        setupListeners()
    }

    private fun setupListeners() {
        passwordEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                validatePassword(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        passwordEditText?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateHintsVisibility(hasFocus)
        }
        // Paints the rows and sets visibility once for the initial text, because the watcher only
        // fires on later changes.
        validateCurrentPassword()
        updateHintsVisibility(passwordEditText?.hasFocus() ?: false)
    }

    private fun updateHintsVisibility(hasFocus: Boolean) {
        // Visibility example: field unfocused, verify tapped and two of three rules met gives
        // VISIBLE. validateCurrentPassword only runs when the flag is set, and it also repaints
        // the rows.
        if (hasFocus || (wasVerifyTapped && !validateCurrentPassword())) {
            passwordHintsLayout?.visibility = View.VISIBLE
        } else {
            passwordHintsLayout?.visibility = View.GONE
        }
    }

    fun clearPassword() {
        // Emptying the text fires the watcher while the old flag still holds. Resetting the flag
        // afterwards repaints the rows in neutral grey.
        passwordEditText?.setText("")
        wasVerifyTapped = false
        // Turn the visibility toggle off and on again to refresh the input layout
        passwordInputLayout?.isPasswordVisibilityToggleEnabled = false
        passwordInputLayout?.isPasswordVisibilityToggleEnabled = true
    }

    /**
     * Every row is updated whatever the outcome, so the display always matches the given string.
     * The method returns true only when all three rules pass.
     */
    private fun validatePassword(s: String): Boolean {
        val rule1Compliant = PasswordRules.meetsFirstRule(s)
        val rule2Compliant = PasswordRules.meetsSecondRule(s)
        val rule3Compliant = PasswordRules.meetsThirdRule(s)
        passwordRule1?.setRuleState(rule1Compliant, wasVerifyTapped)
        passwordRule2?.setRuleState(rule2Compliant, wasVerifyTapped)
        passwordRule3?.setRuleState(rule3Compliant, wasVerifyTapped)
        return rule1Compliant && rule2Compliant && rule3Compliant
    }

    private fun validateCurrentPassword() = validatePassword(passwordEditText?.text.toString())

    private fun readAttributes(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) {
        val attributeSet = context?.obtainStyledAttributes(
            attrs,
            StyleableResources.PasswordWithHintsView,
            defStyle,
            defStyleRes
        )

        // An absent hint attribute falls back to an empty hint.
        passwordInputLayout.hint = attributeSet?.getString(StyleableResources.PasswordWithHintsView_hint) ?: ""

        val imeOptionAttribute = attributeSet?.getInt(StyleableResources.PasswordWithHintsView_imeOptions, 0)
        // Attribute value 1 maps to Done and 2 to Next. Anything else, including the default 0,
        // maps to no action.
        passwordEditText.imeOptions = when (imeOptionAttribute) {
            1 -> EditorInfo.IME_ACTION_DONE
            2 -> EditorInfo.IME_ACTION_NEXT
            else -> EditorInfo.IME_ACTION_NONE
        }

        // Must come after all reads, because the typed array is handed back for reuse.
        attributeSet?.recycle()
    }

    fun getPassword(): String = passwordEditText?.text.toString()

    public override fun onRestoreInstanceState(state: Parcelable?) {
        val ss = state as? SavedState
        // A state that is not a SavedState passes null to the superclass and resets the flag to
        // false. Either way the flag goes through its setter, which refreshes the rows and the
        // hints.
        super.onRestoreInstanceState(ss?.superState)
        this.wasVerifyTapped = ss?.bundle?.getBoolean(PASSWORD_WAS_VERIFY_TAPPED) ?: false
    }

    public override fun onSaveInstanceState(): Parcelable {
        // Wraps the superclass state and adds a bundle that holds only wasVerifyTapped under
        // PASSWORD_WAS_VERIFY_TAPPED.
        val state = SavedState(super.onSaveInstanceState())
        val b = Bundle()
        b.putBoolean(
            PASSWORD_WAS_VERIFY_TAPPED,
            this.wasVerifyTapped
        )
        state.bundle = b
        return state
    }

    fun setError(error:String?){
        // Shows the message on the edit text; passing null clears it.
        passwordEditText?.error=error
    }


    companion object {

        const val PASSWORD_WAS_VERIFY_TAPPED = "extra_was_verify_tapped"

    }

}
