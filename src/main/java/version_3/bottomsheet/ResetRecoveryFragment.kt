/*
 * A bottom sheet where the user sets a security question and answer through DataBaseHandler. On
 * view creation it binds its views and prefills both fields from stored values that are non-null
 * and not "NA". Then it wires up the continue button, the cancel button and the drop-down of
 * preset questions. Continue saves only when both fields are filled; both a save and a cancel
 * invoke the callback with true before dismissing, and every dismiss empties the fields.
 */
package version_3.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu

import app.ads.DataBaseHandler

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import engine.app.adshandler.AHandler

import pnd.app2.vault5.R

/**
 * The callback receives true on both paths that close the sheet, saving and cancelling.
 */
class ResetRecoveryFragment(
    private var callback: ((Boolean) -> Unit)? = null
) : BottomSheetDialogFragment() {


    private var questionCard: MaterialCardView? = null
    private var dropDownArrow: ImageView? = null
    private var questionText: TextView? = null
    private var answerInput: EditText? = null
    private var continueButton: MaterialButton? = null

    private var dbHandler: DataBaseHandler? = null
    private var adsBanner: LinearLayout? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Clears the inputs before closing, so they are empty if the same instance is shown again.
     */
    override fun dismiss() {
        clearFields()
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_reset_recovery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new handler is created each time the view is created; all reads and writes below go
        // through it.
        dbHandler = DataBaseHandler(context)
        // Initialize Views
        initializeViews(view)

        // Load previous recovery data if available
        loadExistingRecoveryData()

        // Setup click listeners
        setupClickListeners(view)

        adsBanner?.addView(AHandler.getInstance().getBannerView(activity))
    }

    private fun initializeViews(view: View) {
        questionCard = view.findViewById(R.id.rl_question)
        dropDownArrow = view.findViewById(R.id.drop_down_arrow)
        questionText = view.findViewById(R.id.et_question)
        answerInput = view.findViewById(R.id.et_answer)
        continueButton = view.findViewById(R.id.btn_continue)
        adsBanner = view.findViewById(R.id.ads_banner)
    }

    private fun loadExistingRecoveryData() {
        val existingQuestion = dbHandler?.getSecurityQuestion()
        // Stored "NA", in any letter case, counts as no value, so the field keeps its layout
        // default.
        if (existingQuestion != null && !existingQuestion.equals("NA", ignoreCase = true)) questionText?.text = existingQuestion
        val existingAnswer = dbHandler?.getSecurityAnswer()
        if (existingAnswer != null && !existingAnswer.equals("NA", ignoreCase = true)) answerInput?.setText(existingAnswer)
    }

    private fun setupClickListeners(view: View) {

        continueButton?.setOnClickListener {
            onContinueClick()
        }

        dropDownArrow?.setOnClickListener {
            showQuestionMenu(it)
        }

        view.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            onCancelClick()
        }
    }

    private fun showQuestionMenu(anchor: View) {
        val popupMenu = context?.let { PopupMenu(it, anchor) }
        // Menu entries come from sethint_menu; the title of the chosen entry becomes the question
        // text.
        popupMenu?.menuInflater?.inflate(R.menu.sethint_menu, popupMenu.menu)

        popupMenu?.setOnMenuItemClickListener { menuItem ->
            questionText?.setText(menuItem?.title)
            true
        }

        popupMenu?.show()
    }

    private fun onContinueClick() {
        when {
            // Branches are tried in order. For example, question "Pet name" with an empty answer
            // skips the first two branches and prompts for the answer. Both empty hits the first
            // branch.
            questionText?.text.toString().isEmpty() && answerInput?.text.toString().isEmpty() -> {
                // Both fields empty
                Toast.makeText(
                    context,
                    "Please set question & answer to proceed",
                    Toast.LENGTH_LONG
                ).show()
            }

            questionText?.text.toString().isNotEmpty() && answerInput?.text.toString()
                .isNotEmpty() -> {
                // Both fields filled - Save and proceed
                dbHandler?.setSecurityQuestion(questionText?.text.toString())
                // Both values are written before the callback runs, so the caller sees the saved
                // data.
                dbHandler?.setSecurityAnswer(answerInput?.text.toString())

                callback?.invoke(true)
                dismiss()
            }

            questionText?.text.toString().isNotEmpty() -> {
                // Only question selected, missing answer
                Toast.makeText(
                    context,
                    "Please answer the security question",
                    Toast.LENGTH_SHORT
                ).show()
            }

            answerInput?.text.toString().isNotEmpty() -> {
                // Only answer provided, missing question
                Toast.makeText(context, "Please select the security question first", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reports true just as a save does, so the callback value is the same whichever way the sheet
     * closes.
     */
    private fun onCancelClick() {
        callback?.invoke(true)
        dismiss()
    }

    private fun clearFields() {
        questionText?.text = ""
        answerInput?.text?.clear()
    }

    override fun isCancelable(): Boolean = false
}
