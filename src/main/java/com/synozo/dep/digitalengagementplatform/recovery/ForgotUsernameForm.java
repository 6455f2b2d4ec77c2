/*
 * Immutable single-email value built by Jackson. equals and hashCode both use only the email, and
 * a null email equals another null email and hashes to 0.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ForgotUsernameForm {
  private final String email;

  public ForgotUsernameForm(@JsonProperty("email") String email) {
    this.email = email;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ForgotUsernameForm that = (ForgotUsernameForm) o;

    return email != null ? email.equals(that.email) : that.email == null;
  }

  public String getEmail() {
    return email;
  }

  @Override
  public int hashCode() {
    return email != null ? email.hashCode() : 0;
  }

  @Override
  public String toString() {
    // With a null email, this prints email='null'.
    return "ForgotUsernameForm{" + "email='" + email + '\'' + '}';
  }
}
