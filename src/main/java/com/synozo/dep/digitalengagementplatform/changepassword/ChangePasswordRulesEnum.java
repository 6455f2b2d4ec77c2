/*
 * Password rule identifiers that PasswordRequirementsView.updateRuleIcon maps to icons.
 */
package com.synozo.dep.digitalengagementplatform.changepassword;

public enum ChangePasswordRulesEnum {
    CHARS8TO20,
    CHARSNOSEQNOREP,
    CHARS3TYPES,
    CHARSCASE,
    CHARSLOWERCASE,
    CHARSDIGIT,
    CHARSSYMBOL
}
