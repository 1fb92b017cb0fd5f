package com.quatanix.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher activity: hosts the main screen.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
