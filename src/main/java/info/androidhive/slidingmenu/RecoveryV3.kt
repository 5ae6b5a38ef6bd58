/*
 * Runs a two-step flow on one Submit button. Presses first check the typed answer against the
 * stored recovery question; once it matches, later presses validate and save a new four-digit PIN.
 * The answerVerified flag decides which step a press runs and is never reset here. DataBaseHandler
 * supplies the question and answer, and DataHandler receives the PIN. Failures show a short toast
 * and leave the screen open.
 */
package info.androidhive.slidingmenu

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.ads.DataBaseHandler

import pnd.app2.vault5.R

import temp.app.galleryv2.DataHandler

/**
 * Forgot-password screen opened from the lock screen: asks the saved recovery question and,
 * on the right answer, lets the user set a new PIN (the lock type goes back to PIN).
 */
class RecoveryV3 : AppCompatActivity() {
    private var dataBaseHandler: DataBaseHandler? = null
    private var dataHandler: DataHandler? = null
    /**
     * Set only after a matching answer; it gates saveNewPin so the PIN fields cannot be submitted
     * before the answer step passes.
     */
    private var answerVerified = false

    private var questionView: TextView? = null
    private var answerInput: EditText? = null
    private var answerLayout: LinearLayout? = null
    private var newPinLayout: LinearLayout? = null
    private var newPinInput: EditText? = null
    private var confirmPinInput: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v3_recovery)
        dataBaseHandler = DataBaseHandler(this)
        dataHandler = DataHandler(this)

        questionView = findViewById(R.id.tv_security_question)
        answerInput = findViewById(R.id.et_answer)
        answerLayout = findViewById(R.id.rl_answer)
        newPinLayout = findViewById(R.id.login_password)
        newPinInput = findViewById(R.id.et_password)
        confirmPinInput = findViewById(R.id.et_password1)

        questionView?.text = dataBaseHandler?.getSecurityQuestion()
        findViewById<Button>(R.id.submit).setOnClickListener { onSubmitClick() }
    }

    private fun onSubmitClick() {
        if (!answerVerified) checkAnswer() else saveNewPin()
    }

    private fun checkAnswer() {
        val savedQuestion = dataBaseHandler?.getSecurityQuestion()
        val savedAnswer = dataBaseHandler?.getSecurityAnswer()
        val answer = answerInput?.text.toString().trim()
        when {
            answer.isEmpty() -> showToast(R.string.please_enter_answer)
            // A stored "NA" in either the question or the answer, in any case, means no recovery
            // data was set, so the attempt is refused before comparing.
            savedQuestion.equals("NA", ignoreCase = true) || savedAnswer.equals("NA", ignoreCase = true) ->
                showToast(R.string.pindi_youhavenot)
            // Both sides are trimmed and compared ignoring case, so a stored " Blue" matches a
            // typed "blue ".
            !answer.equals(savedAnswer?.trim(), ignoreCase = true) -> showToast(R.string.pindi_wrong_answer)
            else -> {
                answerVerified = true
                answerLayout?.visibility = View.GONE
                newPinLayout?.visibility = View.VISIBLE
            }
        }
    }

    private fun saveNewPin() {
        val pin = newPinInput?.text.toString()
        when {
            // Needs exactly four characters, all digits: "0421" passes, while "042" or "04a1" is
            // rejected with the same message.
            pin.length != 4 || !pin.all { it.isDigit() } -> showToast(R.string.pindi_enter_newpin)
            pin != confirmPinInput?.text.toString() -> showToast(R.string.password_not_match)
            else -> {
                // The PIN is saved before the lock type changes, and finish() runs last, so the
                // screen closes only after both writes are requested.
                dataHandler?.setPin(this, pin)
                dataBaseHandler?.setLockType(0)
                showToast(R.string.pindi_passwordsetsucc)
                finish()
            }
        }
    }

    private fun showToast(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
