package com.synozo.dep.digitalengagementplatform.authorize;

/**
 * The older token-refresh API, bound in DepApplicationModule. Tokens are now refreshed through
 * AuthenticationService.refreshAccessToken, so no call is declared here.
 */
public interface RefreshTokenApi {
}
