/*
 * Immutable value holding an email and a username. Jackson builds it through the annotated
 * constructor. Either field may be null, and equals and hashCode treat two nulls as equal, so
 * forms compare by content.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ForgotPasswordForm {
  private final String email;
  private final String username;

  public ForgotPasswordForm(@JsonProperty("email") String email, @JsonProperty("username") String username) {
    this.email = email;
    this.username = username;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ForgotPasswordForm that = (ForgotPasswordForm) o;

    // A null email matches only a null email, and the same holds for username below.
    if (email != null ? !email.equals(that.email) : that.email != null) return false;
    return username != null ? username.equals(that.username) : that.username == null;
  }

  public String getEmail() {
    return email;
  }

  public String getUsername() {
    return username;
  }

  @Override
  public int hashCode() {
    // Both null gives 0. Otherwise the result is 31 times the email hash plus the username hash.
    // It uses the same fields as equals, so equal forms hash alike.
    int result = email != null ? email.hashCode() : 0;
    result = 31 * result + (username != null ? username.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForgotPasswordForm{"
        + "email='"
        + email
        + '\''
        + ", username='"
        + username
        + '\''
        + '}';
  }
}
