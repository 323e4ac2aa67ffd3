package com.baidu

import android.content.Context

/**
 * The app-wide location service, created once by the application; it keeps the application
 * context for the Baidu location engine.
 */
class LocationService(val context: Context)
