// Stands in for the view accessors that the Kotlin Android Extensions plugin (no longer served for
// this Kotlin version) generates from layout password_with_hints_layout.
package kotlinx.android.synthetic.main.password_with_hints_layout.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.garnolor.android.common.myhrs.password.PasswordHintView
import com.garnolor.enterprise.R
import com.google.android.material.textfield.TextInputLayout

val View.passwordInputLayout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.passwordInputLayout)!!
val View.passwordEditText: EditText get() = findViewById<EditText>(R.id.passwordEditText)!!
val View.passwordHintsLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.passwordHintsLayout)!!
val View.passwordRule1: PasswordHintView get() = findViewById<PasswordHintView>(R.id.passwordRule1)!!
val View.passwordRule2: PasswordHintView get() = findViewById<PasswordHintView>(R.id.passwordRule2)!!
val View.passwordRule3: PasswordHintView get() = findViewById<PasswordHintView>(R.id.passwordRule3)!!
