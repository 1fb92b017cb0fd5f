package com.quatanix.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.s_2

/**
 * The launcher activity: hosts the main screen.
 */
class MainActivity : AppCompatActivity(), s_2 {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
