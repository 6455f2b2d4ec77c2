/*
 * Declares an empty public class with no fields, constants or methods.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

public class Constants {
}
