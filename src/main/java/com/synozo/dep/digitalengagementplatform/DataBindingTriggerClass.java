/*
 * Empty class with no fields or methods, so it carries no behavior.
 */
package com.synozo.dep.digitalengagementplatform;

public class DataBindingTriggerClass {
}
