/*
 * Immutable result of a password-recovery call, built by Jackson through the @JsonCreator
 * constructor from the code, success, action and message properties. equals and hashCode both use
 * all four fields and compare the strings null-safely, so two responses with the same values
 * behave as the same key in hash-based collections.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class PasswordRecoveryResponse {
  private final int code;
  private final boolean success;
  private final String action;
  private final String message;

  @JsonCreator
  public PasswordRecoveryResponse(
      @JsonProperty("code") int code,
      @JsonProperty("success") boolean success,
      @JsonProperty("action") String action,
      @JsonProperty("message") String message) {
    this.code = code;
    this.success = success;
    this.action = action;
    this.message = message;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PasswordRecoveryResponse that = (PasswordRecoveryResponse) o;
    // The primitive fields are compared directly and the strings through Objects.equals, so null
    // action or message values match each other.
    return code == that.code
        && success == that.success
        && Objects.equals(action, that.action)
        && Objects.equals(message, that.message);
  }

  public String getAction() {
    return action;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes code and success and combines them with the two strings in the same order
    // that equals checks them.
    return Objects.hash(code, success, action, message);
  }

  @Override
  public String toString() {
    return "PasswordRecoveryResponse{"
        + "code="
        + code
        + ", success="
        + success
        + ", action='"
        + action
        + '\''
        + ", message='"
        + message
        + '\''
        + '}';
  }
}
