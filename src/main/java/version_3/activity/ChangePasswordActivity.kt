/*
 * Runs a screen that changes the app's unlock secret, either a four-digit PIN typed on an
 * on-screen keypad or a pattern drawn on a PatternLockView. Each attempt moves through three steps
 * held in two flags. oldVerified turns true once the current secret matches, and confirmPhase then
 * separates the first entry of the new secret from its repeat. Keypad digits collect in
 * passwordBuffer and are checked by validatePassword, while finished patterns arrive in onComplete
 * as joined node ids. Once the repeat matches, a ResetRecoveryFragment callback stores the PIN
 * through DataHandler, or the pattern and lock type through DataBaseHandler, and closes the
 * screen.
 */
package version_3.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.ads.DataBaseHandler
import app.ads.Utils

import com.itsxtt.patternlock.PatternLockView

import engine.app.adshandler.AHandler
import engine.app.utils.DebugLogger

import info.androidhive.slidingmenu.service.canAppendDigit
import info.androidhive.slidingmenu.service.hideView
import info.androidhive.slidingmenu.service.removeLastChar
import info.androidhive.slidingmenu.service.setDigitVisible
import info.androidhive.slidingmenu.service.showToast
import info.androidhive.slidingmenu.service.showView
import info.androidhive.slidingmenu.service.themeBackground

import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.ActivityChangePasswordBinding

import temp.app.galleryv2.DataHandler

import version_3.bottomsheet.ResetRecoveryFragment

/**
 * Implements OnPatternListener so the pattern view reports each finished pattern to onComplete
 * once setupListeners has registered this activity.
 */
class ChangePasswordActivity : AppCompatActivity(), PatternLockView.OnPatternListener {
    /**
     * Set from the is_first_time extra in onCreate, so a caller passing true skips the old-secret
     * check and starts at new-secret entry.
     */
    var oldVerified = false
    var binding: ActivityChangePasswordBinding? = null
    var dataHandler: DataHandler? = null
    var utils: Utils? = null
    var dataBaseHandler: DataBaseHandler? = null
    /**
     * False while the new secret is entered the first time, true while its repeat is awaited; a
     * match or a mismatch flips it back to false, so the next entry starts a fresh pair.
     */
    var confirmPhase = false
    /**
     * Read from the page_come_from extra; it selects the first input shown and which input follows
     * a verified old secret.
     */
    var pageComeFrom: String? = null
    /**
     * The literal is overwritten in onCreate by DataHandler.getPin, and validatePassword compares
     * typed PINs against this value.
     */
    var defaultPassword: String? = "1234"
    /**
     * Loaded from DataBaseHandler.getStoredPassword and compared only with joined pattern strings,
     * never with keypad digits.
     */
    var oldPassword: String? = ""
    /**
     * First new PIN, kept until the repeat is compared with it.
     */
    var newPassword: String? = ""
    /**
     * First new pattern, kept until the repeat is compared with it.
     */
    var newPattern: String? = ""
    /**
     * Last joined pattern from onComplete; validatePattern treats an empty value as no input.
     */
    var enteredPattern: String = ""
    /**
     * Keypad digits in typing order, capped at four by the canAppendDigit checks.
     */
    private val passwordBuffer = StringBuilder()

    /**
     * Each digit key appends its digit only while canAppendDigit allows it under the limit of
     * four, then refreshes the dots, which also drives validation.
     */
    private fun onEightPressed(view: View?) {
        if (canAppendDigit(passwordBuffer, 4)) passwordBuffer.append("8")
        updatePasswordView()
    }

    private fun onNinePressed(view: View?) {
        if (canAppendDigit(passwordBuffer, 4)) passwordBuffer.append("9")
        updatePasswordView()
    }

    private fun onZeroPressed(view: View?) {
        if (canAppendDigit(passwordBuffer, 4)) passwordBuffer.append("0")
        updatePasswordView()
    }

    /**
     * Only shows a hint toast and never submits the buffer, because a PIN is checked automatically
     * once its fourth digit arrives.
     */
    private fun onOkPressed(view: View?) {
        when (pageComeFrom) {
            "page_change_pattern" -> {
                showToast(this, getString(R.string.draw_pattern))
            }

            "page_change_password" -> {
                showToast(this, getString(R.string.enter_your_password))
            }

            else -> {

            }
        }

    }

    /**
     * Refreshes the dots through updateDigitViews without validating. Removing one character from
     * a full buffer leaves three digits, a case that method covers.
     */
    private fun onBackspacePressed(view: View?) {
        removeLastChar(passwordBuffer)
        updateDigitViews()
    }

    private fun onOnePressed(view: View?) {
        if (canAppendDigit(passwordBuffer, 4)) passwordBuffer.append("1")
        updatePasswordView()
    }

    private fun onTwoPressed(view: View?) {
        if (canAppendDigit(passwordBuffer, 4)) passwordBuffer.append("2")
        updatePasswordView()
    }

    private fun onThreePressed(view: View?) {
        if (canAppendDigit(passwordBuffer, 4)) passwordBuffer.append("3")
        updatePasswordView()
    }

    private fun onFourPressed(view: View?) {
        if (canAppendDigit(passwordBuffer, 4)) passwordBuffer.append("4")
        updatePasswordView()
    }

    private fun onFivePressed(view: View?) {
        if (canAppendDigit(passwordBuffer, 4)) passwordBuffer.append("5")
        updatePasswordView()
    }

    private fun onSixPressed(view: View?) {
        if (canAppendDigit(passwordBuffer, 4)) passwordBuffer.append("6")
        updatePasswordView()
    }

    private fun onSevenPressed(view: View?) {
        if (canAppendDigit(passwordBuffer, 4)) passwordBuffer.append("7")
        updatePasswordView()
    }

    /**
     * Target of the 400 ms delayed post in updatePasswordView, so the fourth dot is visible before
     * the buffer is checked and cleared.
     */
    private fun validatePasswordDelayed() {
        validatePassword()
    }

    /**
     * Clears the buffer and hides all four dots; each outcome of the checks calls it, so the next
     * entry starts at zero digits.
     */
    private fun resetDigitViews() {
        passwordBuffer.clear()
        binding?.enteredPasswordFirstDigit?.let { setDigitVisible(it, false, this) }
        binding?.enteredPasswordSecondDigit?.let { setDigitVisible(it, false, this) }
        binding?.enteredPasswordThirdDigit?.let { setDigitVisible(it, false, this) }
        binding?.enteredPasswordFourthDigit?.let { setDigitVisible(it, false, this) }
    }

    /**
     * Runs the same three steps as validatePassword, but against oldPassword and newPattern. It
     * returns false for a wrong old pattern or a mismatched repeat, and true otherwise.
     */
    override fun onComplete(ids: ArrayList<Int>): Boolean {
        val password = joinPattern(ids)
        enteredPattern = password
        if (!oldVerified) {
            // A match moves to new-pattern entry and shows the input that matches pageComeFrom;
            // any other page value leaves visibility as it was.
            if (oldPassword != null && oldPassword == password) {
                binding?.enterYourPassword?.text = getString(R.string.create_your_new_password)
                oldVerified = !oldVerified
                resetDigitViews()

                when (pageComeFrom) {
                    "page_change_pattern" -> {
                        binding?.keyboardGroup?.let { hideView(it) }
                        binding?.patternLock?.let { showView(it) }
                    }

                    "page_change_password" -> {

                        binding?.keyboardGroup?.let { showView(it) }
                        binding?.patternLock?.let { hideView(it) }
                    }

                }

            } else {
                binding?.enterYourPassword?.text = getString(R.string.wrong_your_old_password)
                resetDigitViews()
                return false
            }
        } else {
            // The first new pattern is stored and a repeat is requested; the next call lands in
            // the confirm branch.
            if (!confirmPhase) {
                binding?.enterYourPassword?.text = getString(R.string.re_draw_pattern)
                newPattern = enteredPattern
                confirmPhase = !confirmPhase
                resetDigitViews()
                return true
            } else {
                // On a matching repeat, the new pattern and lock type 1 are saved only if the
                // fragment reports true; otherwise the screen closes with nothing stored.
                if (newPattern != null && newPattern == password) {
                    binding?.enterYourPassword?.text = getString(R.string.create_your_new_password)
                    confirmPhase = !confirmPhase
                    resetDigitViews()
                    val fragment: ResetRecoveryFragment = ResetRecoveryFragment { isReset ->
                        if (isReset) {
                            dataBaseHandler?.setPattern(newPattern)
                            dataBaseHandler?.setLockType(1)

                            this.finish()
                        } else this.finish()
                    }
                    // A non-cancelable dialog cannot be dismissed by back or an outside tap, so
                    // its callback is the only way the screen finishes.
                    fragment.setCancelable(false)
                    fragment.show(this.supportFragmentManager, "Show")
                } else {
                    // Resetting confirmPhase to false makes the next pattern count as a fresh
                    // first entry instead of a second confirm attempt.
                    showToast(this, getString(R.string.pattern_miss_match))
                    confirmPhase = !confirmPhase
                    binding?.enterYourPassword?.text = getString(R.string.draw_pattern)
                    resetDigitViews()
                    return false
                }
            }
        }
        // Reached after a correct old pattern.
        return true
    }

    /**
     * Concatenates ids in drawn order with no separator, so [0, 4, 8] gives "048". Ids of two or
     * more digits are not delimited, so [1, 12] and [11, 2] both give "112".
     */
    private fun joinPattern(list: ArrayList<Int>): String {
        var result = ""
        for (str in list) {
            result += str
        }
        return result
    }


    /**
     * Wires the pattern view, the twelve keypad keys and the adsbanner container; onCreate calls
     * it last, and only when the page value is known or the intent has no extras.
     */
    private fun setupListeners() {
        binding?.let {
            // After this call the pattern view delivers finished patterns to onComplete.
            it.patternLock.setOnPatternListener(this)
            utils?.let { u ->
                it.patternLock.setVibrationEnabled(u.isVibrationEnabled(this.applicationContext))
            }

            it.keyOne.setOnClickListener { v -> onOnePressed(v) }
            it.keyTwo.setOnClickListener { v -> onTwoPressed(v) }
            it.keyThree.setOnClickListener { v -> onThreePressed(v) }
            it.keyFour.setOnClickListener { v -> onFourPressed(v) }
            it.keyFive.setOnClickListener { v -> onFivePressed(v) }
            it.keySix.setOnClickListener { v -> onSixPressed(v) }
            it.keySven.setOnClickListener { v -> onSevenPressed(v) }
            it.keyEight.setOnClickListener { v -> onEightPressed(v) }
            it.keyNine.setOnClickListener { v -> onNinePressed(v) }
            it.keyZero.setOnClickListener { v -> onZeroPressed(v) }
            it.keyOk.setOnClickListener { v -> onOkPressed(v) }
            it.keyBakArrow.setOnClickListener { v -> onBackspacePressed(v) }

            it.adsbanner.addView(AHandler.S().L(this))

        }

    }

    /**
     * Maps the buffer length to lit dots, for example 2 lights the first two. Length 0 uses the
     * all-false defaults, and there is no case for 4.
     */
    private fun updateDigitViews() {
        when (passwordBuffer.length) {
            0 -> setDigitsVisible()
            1 -> setDigitsVisible(true, false)
            2 -> setDigitsVisible(true, true)
            3 -> setDigitsVisible(true, true, true)
        }
    }

    /**
     * Binding and handlers are created first so that stored values, and then the intent extras,
     * can pick the starting input and prompt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        setContentView(binding?.root)


        if (dataBaseHandler == null) {
            dataBaseHandler = DataBaseHandler(this)
        }
        // Loaded before the extras are read, so every pattern comparison on this screen uses the
        // stored value.
        oldPassword = dataBaseHandler?.getStoredPassword()

        if (dataHandler == null) {
            dataHandler = DataHandler(this)
        }
        if (utils == null) {
            utils = Utils()
        }
        // Replaces the literal default with the saved PIN, which validatePassword uses for the
        // old-PIN check.
        defaultPassword = dataHandler?.getPin(this)
        val args = intent.extras
        args?.let {
            pageComeFrom = args.getString("page_come_from")
            // Bundle.getBoolean returns false when the key is absent, so the old secret is
            // required unless the caller asks otherwise.
            oldVerified = args.getBoolean("is_first_time")

            when (pageComeFrom) {
                "page_default_password" -> {
                    binding?.keyboardGroup?.let { showView(it) }
                    binding?.patternLock?.let { hideView(it) }
                    binding?.enterYourPassword?.text = getString(R.string.create_your_new_password)
                    validatePassword()

                }

                "page_change_password" -> {
                    // Lock type 1 means a pattern is stored, so the old secret must be drawn; any
                    // other value asks for the old PIN.
                    if (dataBaseHandler?.getLockType() == 1) {
                        binding?.keyboardGroup?.let { hideView(it) }
                        binding?.patternLock?.let { showView(it) }
                        binding?.enterYourPassword?.text = getString(R.string.draw_old_pattern)

                    } else {
                        binding?.keyboardGroup?.let { showView(it) }
                        binding?.patternLock?.let { hideView(it) }
                        binding?.enterYourPassword?.text = getString(R.string.enter_your_old_password)
                    }
                    validatePassword()

                }

                "page_change_pattern" -> {
                    DebugLogger.a("ChangePasswordActivity", "A13 onCreate ${dataBaseHandler?.getLockType()}")
                    // Lock type 0 means a PIN is stored, so the old secret is typed; any other
                    // value asks for the old pattern.
                    if (dataBaseHandler?.getLockType() == 0) {
                        binding?.keyboardGroup?.let { showView(it) }
                        binding?.patternLock?.let { hideView(it) }
                        binding?.enterYourPassword?.text = getString(R.string.enter_your_old_password)

                    } else {
                        binding?.keyboardGroup?.let { hideView(it) }
                        binding?.patternLock?.let { showView(it) }
                        binding?.enterYourPassword?.text = getString(R.string.draw_old_pattern)

                    }
                    // Applies the vibration setting here as well as in setupListeners, which sets
                    // it again from the application context.
                    utils?.let { u ->
                        val vibrationEnabled = u.isVibrationEnabled(this)
                        binding?.patternLock?.setVibrationEnabled(vibrationEnabled)
                    }

                    // Shows or hides the drawn trail according to Utils.isPatternEnabled.
                    if (utils?.isPatternEnabled(this) == true)
                        binding?.patternLock?.showTrail()

                    else
                        binding?.patternLock?.hideTrail()

                    validatePattern()
                }

                // An unknown or missing page leaves the screen without listeners
                else -> return
            }

        }
        // When the intent has no extras, pageComeFrom stays null and both inputs keep the
        // visibility set by the layout.
        setupListeners()



    }

    /**
     * Re-reads the background index on every resume, so a theme changed elsewhere appears when the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        updateBackground()

    }

    /**
     * All flags default to false, so a call naming only the leading dots hides the rest.
     */
    private fun setDigitsVisible(
        first: Boolean = false,
        second: Boolean = false,
        third: Boolean = false,
        fourth: Boolean = false
    ) {
        binding?.enteredPasswordFirstDigit?.let { setDigitVisible(it, first, this) }
        binding?.enteredPasswordSecondDigit?.let { setDigitVisible(it, second, this) }
        binding?.enteredPasswordThirdDigit?.let { setDigitVisible(it, third, this) }
        binding?.enteredPasswordFourthDigit?.let { setDigitVisible(it, fourth, this) }
    }

    /**
     * Lights one dot per buffered digit. A full buffer is validated after a delay; shorter buffers
     * call validatePassword, which returns at once below four digits.
     */
    private fun updatePasswordView() {
        DebugLogger.a(
            "PinLockOverlayView",
            "A13 updatePasswordEditTextView ${passwordBuffer}"
        )
        when (passwordBuffer.length) {
            0 -> resetDigitViews()
            1 -> setDigitsVisible(first = true)
            2 -> setDigitsVisible(first = true, second = true)
            3 -> setDigitsVisible(first = true, second = true, third = true)
            4 -> setDigitsVisible(first = true, second = true, third = true, fourth = true)
        }
        // The fourth digit posts validation 400 ms later on the main looper instead of checking it
        // immediately.
        if (passwordBuffer.length == 4)
            Handler(Looper.getMainLooper()).postDelayed({
                validatePasswordDelayed()
            }, 400)
        else {
            validatePassword()
        }
    }


    /**
     * Gets the stored background index, passes it to themeBackground and applies the result to
     * parentLayout; nothing changes while dataBaseHandler is null.
     */
    private fun updateBackground() {
        dataBaseHandler?.let {
            val index = it.getBackgroundIndex()
            binding
                ?.parentLayout
                ?.setBackground(themeBackground(this, index))

        }
    }

    /**
     * Acts only on a full four-digit buffer and follows the old-check, first-entry, confirm
     * sequence tracked by oldVerified and confirmPhase.
     */
    private fun validatePassword() {
        if (passwordBuffer.length == 4) {
            // old password check :
            if (!oldVerified) {
                // The old PIN is compared with defaultPassword from DataHandler, not with
                // oldPassword from the database.
                if (defaultPassword != null && defaultPassword == passwordBuffer.toString()) {
                    binding?.enterYourPassword?.text = getString(R.string.create_your_new_password)
                    oldVerified = !oldVerified
                    resetDigitViews()
                    DebugLogger.a(
                        "ChangePasswordActivity",
                        "A13 valDatePassword ${pageComeFrom}"
                    )
                    // After a correct old PIN, the change-pattern page switches to the pattern
                    // view so the new secret is drawn; the change-password page keeps the keypad.
                    when (pageComeFrom) {
                        "page_change_pattern" -> {
                            binding?.keyboardGroup?.let { hideView(it) }
                            binding?.patternLock?.let { showView(it) }
                        }

                        "page_change_password" -> {
                            binding?.keyboardGroup?.let { showView(it) }
                            binding?.patternLock?.let { hideView(it) }
                        }
                    }


                } else {
                    binding?.enterYourPassword?.text = getString(R.string.wrong_your_old_password)
                    resetDigitViews()


                }

            } // new password
            else {
                // set first time
                if (!confirmPhase) {
                    if (passwordBuffer.length == 4) {
                        binding?.enterYourPassword?.text = getString(R.string.confirm_your_password)
                        newPassword = passwordBuffer.toString()
                        confirmPhase = !confirmPhase
                        resetDigitViews()
                    }
                } // confirmation activePhase
                else {
                    // A matching repeat resets confirmPhase and opens the recovery dialog before
                    // anything is stored.
                    if (newPassword != null && newPassword == passwordBuffer.toString()) {
                        binding?.enterYourPassword?.text =
                            getString(R.string.create_your_new_password)

                        confirmPhase = !confirmPhase
                        resetDigitViews()
                        // Both callback branches set lock type 0 and save the new PIN, so the PIN
                        // is stored whichever value the fragment reports.
                        val fragment: ResetRecoveryFragment = ResetRecoveryFragment { isReset ->
                            if (isReset) {
                                dataBaseHandler?.setLockType(0)
                                dataHandler?.setPin(this, newPassword)
                                finish()
                            } else {
                                dataBaseHandler?.setLockType(0)
                                dataHandler?.setPin(this, newPassword)
                                finish()
                            }
                        }
                        fragment.setCancelable(false)
                        fragment.show(this.supportFragmentManager, "Show")


                    } else {

                        // A mismatch discards the first entry and restarts at first entry, with
                        // the old PIN still counted as verified.
                        showToast(this, getString(R.string.password_not_match))
                        confirmPhase = !confirmPhase
                        binding?.enterYourPassword?.text =
                            getString(R.string.create_your_new_password)
                        resetDigitViews()
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as onComplete but reads enteredPattern instead of taking ids.
     * onCreate calls it for the change-pattern page.
     */
    private fun validatePattern() {
        if (enteredPattern.length > 0) {
            // Old password check:
            if (!oldVerified) {
                if (oldPassword != null && oldPassword == enteredPattern) {
                    binding?.enterYourPassword?.text = getString(R.string.create_your_new_password)
                    oldVerified = !oldVerified
                    resetDigitViews()


                    // Swaps whichever input is visible instead of choosing by pageComeFrom, so the
                    // next step uses the other input.
                    if (binding?.keyboardGroup?.visibility == View.VISIBLE) {
                        binding?.keyboardGroup?.let { hideView(it) }
                        binding?.patternLock?.let { showView(it) }
                    } else {
                        binding?.keyboardGroup?.let { showView(it) }
                        binding?.patternLock?.let { hideView(it) }
                    }
                } else {
                    binding?.enterYourPassword?.text = getString(R.string.wrong_your_old_password)
                    resetDigitViews()
                }
            } // New pattern
            else {
                // Set first time
                if (!confirmPhase) {
                    if (enteredPattern.length > 0) {
                        binding?.enterYourPassword?.text = getString(R.string.re_draw_pattern)
                        newPattern = enteredPattern
                        confirmPhase = !confirmPhase
                        resetDigitViews()
                    }
                } // Confirmation activePhase
                else {
                    // A matching repeat saves the pattern, lock type 1 and pattern flag 0, but
                    // only if the fragment reports true.
                    if (newPattern != null && newPattern == enteredPattern) {
                        binding?.enterYourPassword?.text =
                            getString(R.string.create_your_new_password)
                        confirmPhase = !confirmPhase
                        resetDigitViews()
                        val fragment = ResetRecoveryFragment { isReset ->
                            if (isReset) {
                                dataBaseHandler?.setPattern(newPattern)
                                dataBaseHandler?.setLockType(1)
                                dataBaseHandler?.setPatternFlag(0)
                                finish()
                            } else {
                                finish()
                            }
                        }
                        fragment.isCancelable = false
                        fragment.show(supportFragmentManager, "Show")

                    } else {
                        // A mismatch clears the pending pattern pair and asks for a new first
                        // drawing.
                        showToast(this, getString(R.string.pattern_miss_match))
                        confirmPhase = !confirmPhase
                        binding?.enterYourPassword?.text = getString(R.string.draw_pattern)
                        resetDigitViews()
                    }
                }
            }
        }
    }


}
