package com.quatanix.presentation

import android.app.Application

/**
 * The program's Application: the start of the process.
 */
class MainApplication : Application()
