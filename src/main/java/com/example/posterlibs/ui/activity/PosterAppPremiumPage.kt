package com.example.posterlibs.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hello.world.R

/** The poster maker's premium page: it names the premium offer and sells nothing. */
class PosterAppPremiumPage : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setText(R.string.upgrade_to_pro)
            gravity = Gravity.CENTER
        })
    }
}
