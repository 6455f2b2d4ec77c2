/*
 * A class with no state or behavior, made by its public no-argument constructor.
 */
package com.synozo.dep.digitalengagementplatform.utils;

/**
 * The snackbar helper the password-recovery screens are given by injection. They show their
 * snackbars themselves, so it has no members of its own yet.
 */
public class DEPSnackbarWrapper {

    public DEPSnackbarWrapper() {
    }
}
