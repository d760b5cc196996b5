/*
 * Stand-in for Firebase Crashlytics (no registry serves it): its Kotlin extension, the
 * Firebase.crashlytics entry point to the no-op FirebaseCrashlytics stand-in.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
