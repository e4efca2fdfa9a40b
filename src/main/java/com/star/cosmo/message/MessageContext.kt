/*
 * Holds the Application set by MessageApplicationProxy.onCreate; reading it earlier throws.
 */
package com.star.cosmo.message

import android.app.Application

object MessageContext{
    lateinit var context: Application
}
