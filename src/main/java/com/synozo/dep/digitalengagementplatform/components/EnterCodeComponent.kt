/*
 * Collects a code split across six edit boxes, moving focus forward as boxes fill and back on
 * delete. Each box has a text watcher that advances focus and re-validates after every change, and
 * a key listener that handles backspace. Validation sets codeEntered only when every box holds
 * text, and it reports that flag to the registered listener after every text change. getCode joins
 * the boxes only in that state.
 */
package com.synozo.dep.digitalengagementplatform.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.ComponentEnterCodeBinding
import com.synozo.dep.digitalengagementplatform.utils.ActivityUtils

class EnterCodeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is set only through setCodeEnteredListener; until then, validation results are computed
     * but not reported.
     */
    private var codeEnteredListener: CodeEnteredListener? = null

    val binding: ComponentEnterCodeBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.component_enter_code,
        this,
        true
    )

    var codeEntered = false
        private set

    init {
        setupOtpListeners()
    }

    /**
     * Checks only that each box is non-empty, not what it holds. It runs after every edit, so the
     * listener may receive the same value many times in a row.
     */
    private fun validateCode() {
        codeEntered = binding.otpEditText1.length() > 0 &&
                binding.otpEditText2.length() > 0 &&
                binding.otpEditText3.length() > 0 &&
                binding.otpEditText4.length() > 0 &&
                binding.otpEditText5.length() > 0 &&
                binding.otpEditText6.length() > 0
        codeEnteredListener?.onCodeEntered(codeEntered)
    }


    private fun setupOtpListeners(){
        with(binding) {
            // The first box has no previous box, so a backspace on it when it is already empty
            // does nothing more.
            otpEditText1.setOnKeyListener(OTPOnKeyListener(previousEditText = null, otpEditText1))
            otpEditText2.setOnKeyListener(OTPOnKeyListener(previousEditText = otpEditText1, otpEditText2))
            otpEditText3.setOnKeyListener(OTPOnKeyListener(previousEditText = otpEditText2, otpEditText3))
            otpEditText4.setOnKeyListener(OTPOnKeyListener(previousEditText = otpEditText3, otpEditText4))
            otpEditText5.setOnKeyListener(OTPOnKeyListener(previousEditText = otpEditText4, otpEditText5))
            otpEditText6.setOnKeyListener(OTPOnKeyListener(previousEditText = otpEditText5, otpEditText6))

            otpEditText1.addTextChangedListener(OTPTextWatcher(nextEditText = otpEditText2))
            otpEditText2.addTextChangedListener(OTPTextWatcher(nextEditText = otpEditText3))
            otpEditText3.addTextChangedListener(OTPTextWatcher(nextEditText = otpEditText4))
            otpEditText4.addTextChangedListener(OTPTextWatcher(nextEditText = otpEditText5))
            otpEditText5.addTextChangedListener(OTPTextWatcher(nextEditText = otpEditText6))
            otpEditText6.addTextChangedListener(OTPTextWatcher(nextEditText = null))
        }
    }

    private inner class OTPOnKeyListener(
        private val previousEditText: EditText?,
        private val currentEditText: EditText
    ) : OnKeyListener {
        /**
         * On a backspace press, this clears the current box if it has text; otherwise it clears
         * the previous box and moves focus there. Returning false lets the event continue to the
         * default key handling.
         */
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (currentEditText.text.isNotEmpty()) {
                    // setText fires this box's OTPTextWatcher, so validateCode runs and
                    // codeEntered becomes false.
                    currentEditText.setText("")
                } else if (previousEditText != null) {
                    previousEditText.setText("")
                    previousEditText.requestFocus()
                }
            }
            return false
        }

    }

    private inner class OTPTextWatcher(private val nextEditText: EditText?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // No action required here
        }

        /**
         * Focus advances only when the box holds exactly one character. The sixth box has no next
         * box, so focus goes to the root and the keyboard is hidden. For example, typing a
         * character into box 3 moves focus to box 4.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.length == 1) {
                if (nextEditText != null) {
                    nextEditText.requestFocus()
                } else {
                    binding.root.requestFocus()
                    ActivityUtils.hideKeyboard(binding.root.context, binding.root)
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            validateCode()

        }

    }

    /**
     * Returns null until all six boxes are non-empty; for example, boxes holding 1, 2, 3, 4, 5 and
     * 6 give "123456".
     */
    fun getCode(): String? {
        return if (codeEntered) {
            StringBuilder().apply {
                append(binding.otpEditText1.text.toString())
                append(binding.otpEditText2.text.toString())
                append(binding.otpEditText3.text.toString())
                append(binding.otpEditText4.text.toString())
                append(binding.otpEditText5.text.toString())
                append(binding.otpEditText6.text.toString())
            }.toString()
        } else null
    }

    fun setCodeEnteredListener(listener: CodeEnteredListener) {
        codeEnteredListener = listener
    }

    interface CodeEnteredListener {
        fun onCodeEntered(codeEntered: Boolean)
    }
}
