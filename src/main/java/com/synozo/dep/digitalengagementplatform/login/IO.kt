package com.synozo.dep.digitalengagementplatform.login

import android.os.Parcelable

/**
 * One named input or output entry of a sign-in callback: IOSingle holds one value, IOList several.
 */
abstract class IO(open val name: String) : Parcelable
