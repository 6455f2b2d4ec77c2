/*
 * Empty final class that declares no fields or methods.
 */
package com.synozo.dep.digitalengagementplatform.common;

public final class VerifyEmailFragment_MembersInjector
{
}
