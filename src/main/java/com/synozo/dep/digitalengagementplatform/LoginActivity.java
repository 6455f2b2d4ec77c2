/*
 * Runs the sign-in screen. onCreate clears cached data and tokens, wires the buttons and registers
 * this activity with the base-resource and dashboard gateways. onResume fetches the base resource,
 * whose links the other flows read. A typed login or a successful biometric prompt both reach
 * performLogin, which shows the looping video and passes the credentials to the view model. The
 * observed result either opens the one-time-code screen or finishes login and loads the dashboard,
 * and onSuccess then builds the next task stack. showState alone decides which of the form,
 * spinner, video and error panels is visible.
 */
package com.synozo.dep.digitalengagementplatform;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;
import com.synozo.dep.digitalengagementplatform.baseResource.AppUpdateDialogFragment;
import com.synozo.dep.digitalengagementplatform.baseResource.BaseResourceGateway;
import com.synozo.dep.digitalengagementplatform.baseResource.BaseResourceListener;
import com.synozo.dep.digitalengagementplatform.baseResource.BaseResourceResponder;
import com.synozo.dep.digitalengagementplatform.baseResource.BaseResourceResponse;
import com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordActivity;
import com.synozo.dep.digitalengagementplatform.common.ActivityGatewayDelegate;
import com.synozo.dep.digitalengagementplatform.common.ApiError;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences;
import com.synozo.dep.digitalengagementplatform.common.SilentCryptographer;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardGateway;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardResponse;
import com.synozo.dep.digitalengagementplatform.dashboard.EnableBiometricActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.TechnicalHelpActivity;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentLoginBinding;
import com.synozo.dep.digitalengagementplatform.deviceRegistration.DeviceRegistrationApi;
import com.synozo.dep.digitalengagementplatform.deviceRegistration.model.DeviceRegistrationRequest;
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricConfig;
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricService;
import com.synozo.dep.digitalengagementplatform.fingerprint.FingerprintAuthenticationResponder;
import com.synozo.dep.digitalengagementplatform.login.AuthenticateCallbackResponse;
import com.synozo.dep.digitalengagementplatform.login.DeviceVerificationState;
import com.synozo.dep.digitalengagementplatform.login.LoginError;
import com.synozo.dep.digitalengagementplatform.login.LoginViewModel;
import com.synozo.dep.digitalengagementplatform.login.LoginViewModelFactory;
import com.synozo.dep.digitalengagementplatform.login.LoginViewState;
import com.synozo.dep.digitalengagementplatform.login.VerifyDeviceResponse;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPActivity;
import com.synozo.dep.digitalengagementplatform.messages.ui.InboxActivity;
import com.synozo.dep.digitalengagementplatform.preLogin.LoginMenuLauncherActivity;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordActivity;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.BlueElementActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.RegistrationConfirmationActivity;
import com.synozo.dep.digitalengagementplatform.termsofuse.TermsOfUseActivity;
import com.synozo.dep.digitalengagementplatform.utils.ActivityUtils;
import com.synozo.dep.digitalengagementplatform.utils.AppLocalEventUtil;
import com.synozo.dep.digitalengagementplatform.utils.CacheUtils;
import com.synozo.dep.digitalengagementplatform.utils.DepResult;

import co.ralbevio.mobile.push.sdk.api.MceSdk;
import co.ralbevio.mobile.push.sdk.api.registration.RegistrationDetails;

import com.dynatrace.android.callback.Callback;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LoginActivity extends DepAppCompatActivity
        implements BaseResourceResponder, ActivityGatewayDelegate<DashboardResponse> {

    /**
     * Application object, cast once in onCreate. It holds the prompt flags and the current
     * username that this screen reads and writes during login.
     */
    private DepApplication depApplication2;
    @Inject
    DashboardGateway dashboardGateway;
    @Inject
    BaseResourceGateway baseResourceGateway;
    @Inject
    SecuredPreferences securedPreferences;
    @Inject
    LoginViewModelFactory viewModelFactory2;
    @Inject
    TokenManager tokenManager;
    @Inject
    DeviceRegistrationApi deviceRegistrationApi;
    @Inject
    BiometricService biometricService;

    /**
     * Set to the main-thread executor each time the biometric prompt is built, so its callbacks
     * can touch views directly.
     */
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * Built in onCreate. It backs biometricConfig, which supplies the CryptoObject handed to the
     * biometric prompt.
     */
    private SilentCryptographer cryptographer;
    private BiometricConfig biometricConfig;

    private FragmentLoginBinding binding;

    private LoginViewModel viewModel;


    /**
     * Set to true only by a successful biometric prompt. Analytics events read it, and
     * navigateToHome or showGenericError set it back to false, so each biometric attempt is
     * reported once.
     */
    private boolean biometricLogin;
    /**
     * Non-null only while the splash video is set up or playing. releaseMediaPlayer is the single
     * place that frees it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Null until onResourceLoaded receives a response. onResume uses the null to decide whether to
     * fetch and which state to show. openForgotPassword and openForgotUsername read links from it,
     * so they rely on it having been loaded.
     */
    private BaseResourceResponse baseResourceResponse;
    protected BaseResourceListener baseResourceListener;
    private boolean logoutViaTimeout = false;
    /**
     * Stays UNCHECKED until a successful one-time-code result sets it to SUCCESSFUL. After that,
     * onResume returns early, so coming back to this screen does not clear the fields or start
     * another biometric prompt.
     */
    private DeviceVerificationState verificationState = DeviceVerificationState.UNCHECKED;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // Each lifecycle method reports to the Callback monitoring API before calling super, in
        // the same order as the other overrides below.
        Callback.onCreate(this);

        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding = FragmentLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        depApplication2 = (DepApplication)getApplication();
        // The enrollment-prompt flag is reset each time this screen is created. completeLogin sets
        // it to true again after a login.
        depApplication2.setFidPromptShown(false);
        depApplication2.getDepApplicationComponent().inject(this);

        // Login results come back through this LiveData. observeLoginResult routes them either to
        // device verification or to error display.
        viewModel = viewModelFactory2.create(LoginViewModel.class);
        viewModel.getLoginResult().observe(this, this::observeLoginResult);

        registerNotifications();
        // Gateway results return to this activity. The base resource arrives at onResourceLoaded,
        // onApiError or onFailure, and the dashboard arrives at onSuccess or onError.
        baseResourceListener = new BaseResourceListener(this);
        baseResourceGateway.setListener(baseResourceListener);
        dashboardGateway.setDelegate(this);
        cryptographer = new SilentCryptographer(getApplicationContext());
        biometricConfig = new BiometricConfig(getApplicationContext(), cryptographer);
        // Reaching the login screen discards cached data and tokens, so nothing from an earlier
        // session carries into the next login.
        CacheUtils.clear();
        tokenManager.clearTokens();
        // Set when a session ended by timeout. It only shows an informational dialog and changes
        // no other flow.
        logoutViaTimeout = getIntent().getBooleanExtra("LogoutViaTimeOut", false);
        if (logoutViaTimeout) {
            new AlertDialog.Builder(this)
                .setTitle(getString(R.string.logout_title))
                .setMessage(getString(R.string.logout_message))
                .setPositiveButton(R.string.ok, null)
                .show();
        }
        // Both dialog flags are reset to false so the coverage dialogs can appear again after the
        // next login.
        getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("COVERAGE_EXPIRED_DIALOG_SHOWN", false)
                .apply();
        getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("FUTURE_COVERAGE_DIALOG_SHOWN", false)
                .apply();
        addUsernamePasswordWatchers();
        bindLinkButtons();
        showVersionLabel();

        // Each click goes through a static trace wrapper, which brackets the real handler with the
        // monitoring enter and exit calls.
        binding.biometricButton.setOnClickListener(view -> traceBiometricClick(this, view));
        binding.loginButton.setOnClickListener(view -> traceLoginClick(this, view));
        binding.menuButtonImage.setOnClickListener(view -> traceHelpClick(this, view));
        binding.registrationButton.setOnClickListener(view -> traceRegistrationTermsClick(this, view));
        binding.forgotPasswordButton.setOnClickListener(view -> traceForgotPasswordClick(this, view));
        binding.forgotUsernameButton.setOnClickListener(view -> traceForgotUsernameClick(this, view));
        // The retry button inside the error panel calls startLoadingBaseResource again, using the
        // spinner state.
        binding.errorView.getRootView()
                .findViewById(R.id.error_retry_button)
                .setOnClickListener(view -> traceSpinnerLoginClick(this, view));
    }

    /**
     * Requires API 26. registerNotifications calls it only when the device runs Oreo or later. If
     * a channel with this id already exists, it is left as it is. Otherwise a high-importance
     * channel with a badge is created.
     */
    @TargetApi(26)
    private static void createNotificationChannel (Context context) {

        // check for the notification channel:
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel =
                notificationManager.getNotificationChannel(context.getString(R.string.notif_channel_id));

        // if channel isn't found:
        if (notificationChannel == null) {

            // set channel to our definitions:
            CharSequence name = context.getString(R.string.notif_channel_name);
            String description = context.getString(R.string.notif_channel_description);
            notificationChannel = new NotificationChannel(
                    context.getString(R.string.notif_channel_id),
                    name,
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationChannel.setDescription(description);
            notificationChannel.setShowBadge(true);

            // set channel to notification manager:
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Used when the dashboard cannot be reached. It shows a long snackbar, records a failed
     * biometric attempt if one was in progress, and returns to the plain login form.
     */
    void showGenericError () {
        Snackbar.make(binding.rootLayout, getString(R.string.something_went_wrong_please_try_again), Snackbar.LENGTH_LONG).show();

        if (biometricLogin) {
            Callback.beginEvent("Biometric login failed, Forgerock might be down.")
                    .end();
            biometricLogin = false;

        }
        showState(LoginViewState.LOGIN);
    }

    /**
     * The error panel is shown first. When the error type is "UPDATE_REQUIRED", the update dialog
     * is also shown on top of it.
     */
    @Override
    public void onApiError (@NonNull ApiError error) {
        showState(LoginViewState.ERROR);
        if (error.getType().equals("UPDATE_REQUIRED")) {
            AppUpdateDialogFragment.newInstance().show(getSupportFragmentManager(), "AppUpdateDialogFragment");
        }
    }

    /**
     * A null response is handled as a failure, which shows the error panel. Otherwise the response
     * is kept, its links are saved for later lookups, and the form is shown. The biometric prompt
     * starts here automatically when onResume skipped it because the resource was still loading.
     */
    @Override
    public void onResourceLoaded (BaseResourceResponse baseResourceResponse) {
        if (baseResourceResponse != null) {
            this.baseResourceResponse = baseResourceResponse;
            getLinksResourceProvider().saveBaseResourceLinks(this, baseResourceResponse.getLinks());
            showState(LoginViewState.LOGIN);
            if (depApplication2.getPromptEnabled() && biometricService.isFingerprintEnabled()) {
                startBiometricLoginFlow();
            }

        } else {
            onFailure(new Throwable());
        }
    }

    private FingerprintAuthenticationResponder fingerprintResponder;



    /**
     * Two paths. If biometrics are available but fingerprint login is not enabled in the app, it
     * shows an explanation and calls enableFidPrompt; shouldOfferBiometricEnrollment later reads
     * isFidPromptEnabled. In every other case, including biometrics being unavailable, it builds
     * and shows the prompt.
     */
    public void startBiometricLoginFlow () {


        resetSessionTimer();

        if (biometricService.isBiometricAvailable() && !biometricService.isFingerprintEnabled()) {
            Snackbar.make(binding.rootLayout, R.string.fingerprint_enabling_message, Snackbar.LENGTH_LONG)
                    .show();
            depApplication2.enableFidPrompt();
        } else {
            executor = ContextCompat.getMainExecutor(this);
            biometricPrompt = new BiometricPrompt(LoginActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationFailed () {
                    super.onAuthenticationFailed();
                }

                @Override
                public void onAuthenticationSucceeded (BiometricPrompt.AuthenticationResult authenticationResult) {
                    super.onAuthenticationSucceeded(authenticationResult);
                    try {
                        final String password = securedPreferences.getSecurePassword();
                        final String username = securedPreferences.getFingerprintUsername();

                        // The stored-credential getters return these sentinel strings instead of a
                        // value when nothing is stored.
                        if ("NO_PASSWORD_FOUND".equals(password)) {
                            fingerprintResponder.retrieveCredentialsFailed(new SecuredPreferences.CredentialRetrievalException("NO_PASSWORD_FOUND", new UnsupportedOperationException()));
                        }
                        if ("NO_USERNAME_FOUND".equals(username)) {
                            fingerprintResponder.retrieveCredentialsFailed(new SecuredPreferences.CredentialRetrievalException("NO_PASSWORD_FOUND", new UnsupportedOperationException()));
                        }

                        depApplication2.setCurrentUsername(username);
                        biometricLogin = true;
                        performLogin(username, password);

                    } catch (Exception e) {
                        System.out.println("retrieveCredentialsFailed()");
                    }
                }

            });
            // No confirmation step after a match. The negative button closes the prompt and leaves
            // the user on the password form.
            promptInfo = new BiometricPrompt.PromptInfo.Builder().setConfirmationRequired(false)
                    .setTitle("Biometric login for my app")
                    .setSubtitle("Log in using your biometric credential")
                    .setNegativeButtonText("Use account password")
                    .build();
            try {
                // If getCryptoObject throws, no prompt is shown and only a console line records
                // the failure.
                BiometricPrompt.CryptoObject cryptoObject = biometricConfig.getCryptoObject();
                biometricPrompt.authenticate(promptInfo, cryptoObject);
            } catch (Exception e) {

                System.out.println("getCryptoObject() Failed");

            }
        }

    }

    @Override
    public void onFailure (Throwable throwable) {
        // The error panel's header and body are replaced with the cannot-access text. Its retry
        // button reloads the base resource.
        showState(LoginViewState.ERROR);
        ((TextView)binding.errorView.getRootView()
                .findViewById(R.id.error_view_header_message)).setText(R.string.cant_access_app);
        ((TextView)binding.errorView.getRootView()
                .findViewById(R.id.error_view_body_message)).setText(R.string.try_again_or_check_internet);

        System.out.println("errorMessage = " + throwable.getMessage());
    }

    /**
     * Both recovery URLs come from the loaded base resource and are passed to the next screen as
     * extras.
     */
    public void openForgotPassword () {
        Intent i = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
        i.putExtra("recover_password_url", baseResourceResponse.getLinks().getRecoverPasswordOTPLink().getHref());
        i.putExtra("forgot_username_url", baseResourceResponse.getLinks().getUsernameRecoveryLink().getHref());
        startActivity(i);
    }

    public void openForgotUsername () {
        Intent i = new Intent(LoginActivity.this, ForgotUsernameActivity.class);
        i.putExtra("forgot_username_url", baseResourceResponse.getLinks().getUsernameRecoveryLink().getHref());
        startActivity(i);
    }

    @Override
    public void onSessionExpired () {

    }

    /**
     * A mobile-excluded response keeps the user on the form with a message. Otherwise a back stack
     * is built: the dashboard, then the inbox if this screen was opened from a notification, then
     * the biometric enrollment screen when it should be offered. The topmost of these opens first.
     */
    @Override
    public void onSuccess (@NonNull DashboardResponse dashboardResponse) {
        if (dashboardResponse.isMobileExcluded()) {
            showMobileExcluded();
        } else {
            getLinksResourceProvider().saveDashboardLinks(this, dashboardResponse.getLinks()
                    .getLinks());
            Intent dashboardIntent = new Intent(LoginActivity.this, DashboardActivity.class);
            TaskStackBuilder taskBuilder = TaskStackBuilder.create(this);
            // The response reaches DashboardActivity through a static field rather than the
            // intent. It must be assigned before startActivities runs.
            DashboardActivity.dashboardResponse = dashboardResponse;
            taskBuilder.addNextIntent(dashboardIntent);

            if (getIntent().getBooleanExtra("notification", false)) {
                taskBuilder.addNextIntent(new Intent(LoginActivity.this, InboxActivity.class));
            }
            if (shouldOfferBiometricEnrollment()) {
                Intent enableBiometricIntent = new Intent(LoginActivity.this, EnableBiometricActivity.class);
                enableBiometricIntent.putExtra("username", binding.usernameField.getText()
                        .toString());
                enableBiometricIntent.putExtra("password", binding.passwordField.getText()
                        .toString());
                taskBuilder.addNextIntent(enableBiometricIntent);
            }
            // Device registration runs in the background on the io scheduler. Both consumers are
            // empty, so success and failure are ignored and navigation never waits for it.
            if (getLinksResourceProvider().getLinks() != null) {
                if (getLinksResourceProvider().getLinks()
                        .hasDeviceRegistrationLink()) {
                    deviceRegistrationApi.registerDevice(getLinksResourceProvider().getLinks()
                                                                 .getDeviceRegistrationLink()
                                                                 .getHref(), buildDeviceRegistrationRequest())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.emptyConsumer());
                }
            }

            taskBuilder.startActivities();

            // Replaces the default transition with a fade for the screens just started.
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }

    }

    /**
     * Collects the device model, the platform name, the SDK level as a string (for example "33"),
     * and the push SDK's user id, channel id and device id. It also records the user id in a
     * monitoring event before building the request.
     */
    private DeviceRegistrationRequest buildDeviceRegistrationRequest () {
        RegistrationDetails session = MceSdk.getRegistrationClient()
                .getRegistrationDetails(this);
        // get device model
        String Model = android.os.Build.MODEL;
        //get device OS
        String Platform = "Android";
        //get device version
        String Version = "" + Build.VERSION.SDK_INT;
        //gets AcousticId
        String userId = session.getUserId();
        String sessionId = session.getChannelId();
        String deviceIdentifier = MceSdk.getRegistrationClient()
                .getSdkDeviceId(this);
        Callback.Event event = Callback.beginEvent("AcousticDeviceRegistration");
        event.addValue("acousticUserId", userId);
        event.end();
        return new DeviceRegistrationRequest(Model, Platform, Version, userId, sessionId, deviceIdentifier);
    }

    /**
     * Some cases navigate or show a dialog and return early. The others break out with a message,
     * which the snackbar at the end shows. Example: INVALID_CREDENTIALS reports its error code,
     * picks the bad-credentials text, breaks, and the snackbar displays it. OTP_METHOD_SELECT is
     * the only case that reports nothing to monitoring.
     */
    public void showLoginError (LoginError error) {
        String message;
        switch (error) {
            case MAXIMUM_ATTEMPTS_EXCEEDED:
                Callback.reportError("LOGIN_ERROR_MAXIMUM_ATTEMPTS_EXCEEDED", 1);
                showMaxAttemptsDialog();
                return;
            case TOU_ERROR:
                Callback.reportError("LOGIN_REDIRECT_TO_TERMS_OF_USE", 1);
                // completeLogin runs before leaving, so the saved-username choice and the current
                // username are stored even though login did not reach the dashboard.
                completeLogin();
                openTermsOfUseForLogin(binding.usernameField.getText()
                        .toString(), binding.passwordField.getText()
                        .toString());
                return;
            case SERVICE_UNAVAILABLE:
                Callback.reportError("LOGIN_ERROR_SERVICE_UNAVAILABLE", 1);
                message = getString(R.string.poor_connectivity_server_issue);
                break;
            case FORCE_CHANGE_PASSWORD:
                Callback.reportError("LOGIN_REDIRECT_TO_FORCE_CHANGE_PASSWORD", 1);
                completeLogin();
                openChangePassword();
                return;
            case EMAIL_NOT_VERIFIED:
                Callback.reportError("LOGIN_ERROR_EMAIL_NOT_VERIFIED", 1);

                Intent intent = new Intent(this, RegistrationConfirmationActivity.class);
                String username = binding.usernameField.getText()
                        .toString();
                // After a biometric login the username field can be blank, so the stored
                // fingerprint username is used instead.
                if (username.isEmpty()) {
                    username = securedPreferences.getFingerprintUsername();
                }
                intent.putExtra("username", username);
                intent.putExtra("CallingActivity", "LoginActivity");
                // Reads the resend link from the saved links, so this case relies on the links
                // being loaded.
                intent.putExtra("targetUrl", getLinksResourceProvider().getLinks()
                        .getResendEmailLink()
                        .getHref());
                startActivity(intent);
                return;
            case CORE_SOURCE:
                Callback.reportError("LOGIN_ERROR_CORE_SOURCE", 1);
                Intent blueElementIntent = new Intent(this, BlueElementActivity.class);
                startActivity(blueElementIntent);
                return;
            case INVALID_CREDENTIALS:
                Callback.reportError("LOGIN_ERROR_INVALID_CREDENTIALS", 1);
                message = getString(R.string.bad_creds_error_message);

                break;
            case MEMBER_FEP:
                Callback.reportError("LOGIN_ERROR_MEMBER_FEP", 1);
                message = getString(R.string.member_not_permitted_error);
                break;
            case OTP_METHOD_SELECT:
                new AlertDialog.Builder(this).setTitle(R.string.looks_like_we_encountered_an_error)
                        .setMessage(R.string.find_care_now_error_description)
                        .setPositiveButton(R.string.untranslated_ok, null)
                        .setCancelable(false)
                        .create()
                        .show();
                return;
            case MEMBER_AGE_INELIGIBLE:
                Callback.reportError("LOGIN_ERROR_MEMBER_AGE_INELIGIBLE", 1);
                message = getString(R.string.member_not_permitted_error);
                break;
            case MEMBER_NOT_FOUND:
                Callback.reportError("LOGIN_ERROR_MEMBER_NOT_FOUND", 1);
                message = getString(R.string.member_not_found_error);
                break;
            case LEGAL_GUARDIAN_INELIGIBLE:
                Callback.reportError("LOGIN_ERROR_LEGAL_GUARDIAN_INELIGIBLE", 1);
                message = getString(R.string.member_not_permitted_error);
                break;
            case RESTRICTED_GROUP:
                Callback.reportError("LOGIN_ERROR_RESTRICTED_GROUP", 1);
                message = getString(R.string.member_not_permitted_error);
                break;
            case MID_NOT_ASSIGNED:
                Callback.reportError("LOGIN_ERROR_MID_NOT_ASSIGNED", 1);
                message = getString(R.string.member_not_permitted_error);
                break;
            case COVERAGE_LONG_EXPIRED:
                Callback.reportError("LOGIN_ERROR_EXPIRED_POLICY", 1);
                message = getString(R.string.coverage_long_expired);
                break;
            case ACCOUNT_REVOKED:
                Callback.reportError("LOGIN_ERROR_ACCOUNT_REVOKED", 1);
                message = getString(R.string.account_revoked);
                break;
            case TOKEN_USERNAME_MISMATCH:
                Callback.reportError("LOGIN_DENIED_TOKEN_USERNAME_MISMATCH", 1);
                message = getString(R.string.poor_connectivity_server_issue);
                break;
            default:
                Callback.reportError("LOGIN_ERROR_UNKNOWN", 1);
                message = getString(R.string.poor_connectivity_server_issue);
        }

        // Shared display for every case that broke out of the switch with a message.
        RelativeLayout snackbarView = binding.rootLayout;
        ActivityUtils.showSnackbar(this, snackbarView, message, true);
    }

    /**
     * Records the denial, returns to the form and shows the not-permitted message.
     */
    public void showMobileExcluded () {
        Callback.reportError("LOGIN_DENIED_MOBILE_EXCLUDED", 1);
        showState(LoginViewState.LOGIN);
        RelativeLayout snackbarView = binding.rootLayout;
        String message = getString(R.string.member_not_permitted_error);
        ActivityUtils.showSnackbar(this, snackbarView, message, true);
    }

    /**
     * The dashboard load failed. Tokens are cleared so the next attempt starts without a
     * half-finished session, and then the generic error is shown.
     */
    @Override
    public void onError (Throwable t) {
        Callback.reportException("DASHBOARD_ERROR", t);
        t.printStackTrace();
        tokenManager.clearTokens();
        showGenericError();
    }

    /**
     * Hides the keyboard before starting the login with the typed username and password.
     */
    public void onLoginClicked () {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.rootLayout.getWindowToken(), 0);
        }
        performLogin(binding.usernameField.getText()
                .toString(), binding.passwordField.getText()
                .toString());
    }

    /**
     * Saves the typed username when the toggle is on, and removes any saved one when it is off.
     * The current username is updated only from a non-empty field, so a biometric login keeps the
     * username it set earlier. It then turns the automatic prompt off, marks the enrollment prompt
     * as shown, and signals a local logged-in event.
     */
    public void completeLogin () {

        SharedPreferences.Editor editor;
        if (binding.saveUsernameToggle.isChecked()) {
            editor = getApplicationContext().getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                    .edit()
                    .putString("DEP_SAVED_USERNAME", binding.usernameField.getText()
                            .toString());
        } else {
            editor = getApplicationContext().getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                    .edit()
                    .remove("DEP_SAVED_USERNAME");
        }
        editor.apply();
        if (!binding.usernameField.getText()
                .toString()
                .isEmpty()) {
            depApplication2.setCurrentUsername(binding.usernameField.getText()
                                                       .toString());
        }
        depApplication2.setPromptEnabled(false);
        depApplication2.setFidPromptShown(true);


        AppLocalEventUtil.onUserLoggedIn(this);
    }

    /**
     * The help menu is a drawer, so the keyboard is hidden first to keep it from covering the
     * drawer.
     */
    public void showHelpDialog () {
        ActivityUtils.hideKeyboard(this);
        binding.drawerLayout.open();
    }

    /**
     * showState hides the video in every state except LOADING_VIDEO, so back is ignored only while
     * the login video runs.
     */
    @Override
    public void onBackPressed () {

        //Blocking back press when work on video.
        if (binding.videoView.getVisibility() == View.GONE) {
            super.onBackPressed();
        }


    }

    /**
     * The channel is created once per install on Oreo and later. Push notification sound is turned
     * off every time this runs.
     */
    private void registerNotifications () {
        // App requires notification channel of Oreo and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel(this.getApplicationContext());
        }

        MceSdk.getNotificationsClient()
                .setSoundEnabled(this, false);
    }

    /**
     * Loads the dashboard from the saved home link, and the result returns through onSuccess or
     * onError. Without a home link the generic error is shown. getLinks is used without a null
     * check, so the links must already be loaded.
     */
    public void navigateToHome () {

        if (getLinksResourceProvider().getLinks()
                .hasHomeLink()) {
            if (biometricLogin) {
                Callback.beginEvent("Biometric Login Succeeded")
                        .end();
                biometricLogin = false;
            }
            dashboardGateway.loadDashboard(getLinksResourceProvider().getLinks()
                                       .getHomeLink()
                                       .getHref());
        } else {
            showGenericError();
        }
    }

    /**
     * NO_HISTORY keeps the change-password screen off the back stack once the user leaves it.
     */
    public void openChangePassword () {
        Callback.reportError("LOGIN_DENIED_FORCE_CHANGE_PASSWORD", 1);
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("CallingActivity", "LoginActivity");
        startActivity(intent);
    }

    /**
     * The typed credentials travel to the terms screen as the "userId" and "password" extras.
     */
    public void openTermsOfUseForLogin (String u, String p) {
        Intent terms = new Intent(this, TermsOfUseActivity.class);
        terms.putExtra("CallingActivity", "LoginActivity");
        terms.putExtra("userId", u);
        terms.putExtra("password", p);
        terms.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(terms);
    }

    public void openTermsOfUseForRegistration () {
        Intent terms = new Intent(this, TermsOfUseActivity.class);
        terms.putExtra("CallingActivity", "RegistrationActivity");
        terms.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(terms);
    }

    /**
     * Shows the form with the spinner while a new base-resource request runs. The result comes
     * back to onResourceLoaded or to the error handlers.
     */
    public void startLoadingBaseResource () {
        showState(LoginViewState.SPINNER);
        baseResourceGateway.getBaseResource();
    }

    @Override
    protected void onPause () {
        Callback.onPause(this);
        super.onPause();
    }


    /**
     * Example: on the first resume the resource is null, so the screen shows LOGIN_AND_SPINNER,
     * starts a fetch and skips the prompt. onResourceLoaded later shows LOGIN and may start the
     * prompt. On later resumes the resource is present, so the state is LOGIN and the prompt can
     * start here.
     */
    @Override
    protected void onResume () {
        Callback.onResume(this);
        super.onResume();
        if (verificationState != DeviceVerificationState.UNCHECKED) {
            return;
        }

        LoginViewState state = baseResourceResponse == null ? LoginViewState.LOGIN_AND_SPINNER : LoginViewState.LOGIN;
        if (baseResourceResponse == null) {
            baseResourceGateway.getBaseResource();
        }
        showState(state);
        // Only one of the two forced-change dialogs can appear per resume, and each one clears its
        // own extra so it is not shown again.
        if (getIntent().getBooleanExtra("change_password_forced", false)) {
            showOneTimeDialog("change_password_forced", R.string.password_updated, R.string.password_change_message);
        } else if (getIntent().getBooleanExtra("accept_tou_forced", false)) {
            showOneTimeDialog("accept_tou_forced", R.string.tou_title, R.string.tou_message);
        }

        // Runs on every resume. It clears both fields, so a half-typed password never survives
        // leaving the screen.
        populateLoginFields();
        // The button is only made visible here and never hidden, so it stays visible once
        // biometrics were available.
        if (biometricService.isBiometricAvailable()) {
            binding.biometricButton.setVisibility(View.VISIBLE);
        }

        if (depApplication2.getPromptEnabled() && biometricService.isFingerprintEnabled() && baseResourceResponse != null) {
            startBiometricLoginFlow();

        }

    }

    /**
     * Stops and releases the player, then nulls the field so a second call does nothing.
     */
    private void releaseMediaPlayer () {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * These View-taking methods exist so the static trace wrappers have one uniform signature to
     * call. The view argument is not used.
     */
    private void openTermsOfUse (View view) {
        openUrl(getString(R.string.terms_of_use_url));
    }

    private void openLegalPrivacy (View view) {
        openUrl(getString(R.string.legal_and_privacy_url));
    }

    private void openNonDiscrimination (View view) {
        openUrl(getString(R.string.non_discrimination_url));
    }

    private void openMedicare (View view) {
        openUrl(getString(R.string.medicare_url));
    }

    private void openMedicaid (View view) {
        openUrl(getString(R.string.medicaid_url));
    }

    private void openMmai (View view) {
        openUrl(getString(R.string.MMAI_url));
    }

    private void openLoginMenu (View view) {
        openLoginMenuScreen();
    }

    private void openTechnicalHelp (View view) {
        openTechnicalHelpScreen();
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. A null URL does nothing.
     */
    private void openUrl (String url) {
        if (url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
    }

    private void onLoginClick (View view) {
        onLoginClicked();
    }

    private void openLoginMenuScreen () {
        Intent intent = new Intent(this, LoginMenuLauncherActivity.class);
        startActivity(intent);
    }

    private void openTechnicalHelpScreen () {
        Intent intent = new Intent(this, TechnicalHelpActivity.class);
        startActivity(intent);
    }

    private void startSpinnerLogin (View view) {
        startLoadingBaseResource();
    }

    private void startBiometricLogin (View view) {
        startBiometricLoginFlow();
    }

    private void showHelp (View view) {
        showHelpDialog();
    }

    private void openTermsOfUseForRegistration (View view) {
        openTermsOfUseForRegistration();
    }

    private void openForgotPassword (View view) {
        openForgotPassword();
    }

    private void openForgotUsername (View view) {
        openForgotUsername();
    }


    /**
     * Returns Unit so it can serve as a Kotlin Function1. A verified device finishes login and
     * loads the dashboard. An unverified one opens the one-time-code screen with the returned
     * username and callback data.
     */
    private Unit handleVerifyDeviceResponse (VerifyDeviceResponse verifyDeviceResponse) {
        if (verifyDeviceResponse.isDeviceVerified()) {
            completeLogin();
            navigateToHome();
        } else {
            openOtpScreen(verifyDeviceResponse.getUserName(), verifyDeviceResponse.getAuthenticateCallbackResponse());
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Both handlers are registered on the result. DepResult decides which one is invoked.
     */
    private void observeLoginResult (DepResult result) {
        result.onSuccess((Function1<VerifyDeviceResponse, Unit>)this::handleVerifyDeviceResponse);
        result.onError((Function1<LoginError, Unit>)this::handleLoginError);
    }

    /**
     * Leaves the video state for the form first, so the error shows over a usable screen.
     */
    private Unit handleLoginError (LoginError loginError) {
        showState(LoginViewState.LOGIN);
        showLoginError(loginError);
        return Unit.INSTANCE;
    }

    /**
     * Launched through otpLauncher, so the outcome returns to onOtpResult rather than starting a
     * separate flow.
     */
    private void openOtpScreen (String userName, AuthenticateCallbackResponse authenticateCallbackResponse) {
        Intent loginIntent = new Intent(this, OTPActivity.class);
        loginIntent.putExtra("OTPRequestData", authenticateCallbackResponse);
        loginIntent.putExtra("OTPUserName", userName);
        otpLauncher.launch(loginIntent);
    }

    /**
     * A result with no data intent is ignored. Success is defined by the absence of the OTP_ERROR
     * extra. On success the state becomes SUCCESSFUL before onResume runs on return, so onResume
     * skips its reset and prompt. Otherwise the carried LoginError is shown the same way as any
     * other login error.
     */
    private void onOtpResult (ActivityResult result) {
        if (result.getData() != null) {
            final Intent data = result.getData();
            if (data.getSerializableExtra(LoginError.OTP_ERROR.toString()) == null) {
                verificationState = DeviceVerificationState.SUCCESSFUL;
                showState(LoginViewState.LOADING_VIDEO);
                completeLogin();
                navigateToHome();
            } else {
                LoginError loginError = (LoginError)result.getData().getSerializableExtra(LoginError.OTP_ERROR.toString());
                showLoginError(loginError);
            }
        }
    }

    /**
     * Registered in a field initializer, which runs before onCreate. The activity result API
     * requires registration before the activity is started.
     */
    ActivityResultLauncher<Intent> otpLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onOtpResult);


    /**
     * Identifies the user to monitoring by the lower-cased username, using the default locale. It
     * switches to the video state, hides the keyboard, and sets up the video listener before the
     * view model starts the request.
     */
    private void performLogin (String username, String password) {
        Callback.identifyUser(username.toLowerCase());
        if (biometricLogin) {
            Callback.beginEvent("Biometric login attempt")
                    .end();
        }
        showState(LoginViewState.LOADING_VIDEO);
        final InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.rootLayout.getWindowToken(), 0);
        }
        setupVideoBackground();
        viewModel.login(username, password);
    }

    /**
     * The video begins once the texture view's surface is available. A default-language code of
     * "es" selects the Spanish clip, and any other language selects the default clip.
     * MediaPlayer.create returns null when it fails, and the resulting exception lands in the
     * catch, which falls back to the form with the spinner.
     */
    private void setupVideoBackground () {
        binding.videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable (SurfaceTexture surfaceTexture, int width, int height) {
                try {
                    // Releasing any media player if it holds resources
                    releaseMediaPlayer();
                    // Getting the video path
                    int resId = Locale.getDefault().getLanguage().equals("es") ? R.raw.splash_spanish : R.raw.splash;
                    Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + resId);
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), uri);
                    mediaPlayer.setSurface(new Surface(surfaceTexture));
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                } catch (Exception exception) {
                    // Fall back to the login form with the spinner
                    showState(LoginViewState.LOGIN_AND_SPINNER);

                }
            }

            @Override
            public void onSurfaceTextureSizeChanged (SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed (SurfaceTexture surfaceTexture) {
                // Returning false leaves releasing the SurfaceTexture to the app rather than the
                // view.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated (SurfaceTexture surfaceTexture) {
            }
        });
    }

    /**
     * Always false, so bindLinkButtons hides the MMAI button.
     */
    private Boolean isMmaiEnabled () {
        return Boolean.FALSE;
    }

    /**
     * Always true, so the Medicaid button always gets its click handler.
     */
    private Boolean isMedicaidEnabled () {
        return true;
    }

    /**
     * These footer buttons are looked up by id instead of through binding. The Medicare-supplement
     * button opens the login menu screen, not a URL.
     */
    private void bindLinkButtons () {
        TextView touButton = findViewById(R.id.mobile_tou_button);
        TextView legalButton = findViewById(R.id.legal_and_privacy_button);
        TextView nonDiscriminationButton = findViewById(R.id.non_discrimination_button);
        TextView medicareButton = findViewById(R.id.important_medicare_plan_info_button);
        TextView medicaidButton = findViewById(R.id.state_medicaid_button);
        TextView mmaiButton = findViewById(R.id.MMAI_button);
        TextView medicareSupplementButton = findViewById(R.id.medicare_supplement_plan_notice_button);
        TextView technicalHelpButton = findViewById(R.id.technical_help_button);

        touButton.setOnClickListener(view -> traceTermsOfUseClick(this, view));
        legalButton.setOnClickListener(view -> traceLegalPrivacyClick(this, view));
        nonDiscriminationButton.setOnClickListener(view -> traceNonDiscriminationClick(this, view));
        medicareButton.setOnClickListener(view -> traceMedicareClick(this, view));
        medicareSupplementButton.setOnClickListener(view -> traceLoginMenuClick(this, view));
        technicalHelpButton.setOnClickListener(view -> traceTechnicalHelpClick(this, view));
        if (isMedicaidEnabled()) {
            medicaidButton.setOnClickListener(view -> traceMedicaidClick(this, view));
        } else {
            medicaidButton.setVisibility(View.GONE);
        }
        if (isMmaiEnabled()) {
            mmaiButton.setOnClickListener(view -> traceMmaiClick(this, view));
        } else {
            mmaiButton.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing both fields also fires the text watchers, which disable the login button. Restoring
     * a saved username checks the toggle, so completeLogin saves it again next time.
     */
    private void populateLoginFields () {
        binding.usernameField.setText("");
        binding.passwordField.setText("");
        binding.versionNumberText.setText(String.format(getString(R.string.version) + " %s", "5.18.1"));

        // The YEAR placeholder in the legal text is replaced with the current calendar year.
        binding.legalText.setText(getResources().getString(R.string.login_legal)
                                          .replace("YEAR", Calendar.getInstance()
                                                  .get(Calendar.YEAR) + ""));
        SharedPreferences sharedPreferences = (LoginActivity.this).getApplicationContext()
                .getSharedPreferences("DEP_APPLICATION", MODE_PRIVATE);
        String savedUsername = sharedPreferences.getString("DEP_SAVED_USERNAME", null);
        if (savedUsername != null) {
            binding.usernameField.setText(savedUsername);
            binding.saveUsernameToggle.setChecked(true);
        }
    }

    /**
     * Offers enrollment only when the application's prompt flag is set and the device has
     * biometric hardware available.
     */
    private boolean shouldOfferBiometricEnrollment () {
        return depApplication2.isFidPromptEnabled() && biometricService.isBiometricAvailable();
    }

    /**
     * Each watcher enables login only when both fields are non-empty. Example: username "a" and
     * password "" gives disabled. Typing "x" into the password then gives enabled, because the
     * other field is read live.
     */
    private void addUsernamePasswordWatchers () {
        binding.usernameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence charSequence, int start, int count, int after) {
            }


            @Override
            public void onTextChanged (CharSequence charSequence, int start, int before, int count) {
                binding.loginButton.setEnabled(!charSequence.toString()
                                                       .isEmpty() && !binding.passwordField.getText()
                                                       .toString()
                                                       .equals(""));
            }


            @Override
            public void afterTextChanged (Editable editable) {
            }
        });
        binding.passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence charSequence, int start, int count, int after) {
            }


            @Override
            public void onTextChanged (CharSequence charSequence, int start, int before, int count) {
                binding.loginButton.setEnabled(!charSequence.toString()
                                                       .isEmpty() && !binding.usernameField.getText()
                                                       .toString()
                                                       .equals(""));
            }


            @Override
            public void afterTextChanged (Editable editable) {
            }
        });
    }

    /**
     * Shows the branding text and the version, joined by a vertical bar.
     */
    private void showVersionLabel () {
        TextView powered_by = findViewById(R.id.version_label);
        powered_by.setText(getString(R.string.powered_by_blue_iq) + " | " + getString(R.string.version) + " " + "5.18.1");
    }

    /**
     * All four panels are hidden first, so exactly the ones listed for the new state end up
     * visible. LOGIN shows the form. SPINNER and LOGIN_AND_SPINNER show the form and the spinner.
     * LOADING_VIDEO shows the video. ERROR shows the error panel.
     */
    private void showState (LoginViewState newState) {

        binding.videoView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.loginScrollView.setVisibility(View.GONE);
        binding.progressSpinner.setVisibility(View.GONE);
        switch (newState) {
            case LOGIN:
                binding.loginScrollView.setVisibility(View.VISIBLE);
                break;
            case SPINNER:
                binding.progressSpinner.setVisibility(View.VISIBLE);
                // falls through: the login form is shown as well
            case LOGIN_AND_SPINNER:
                binding.loginScrollView.setVisibility(View.VISIBLE);
                binding.progressSpinner.setVisibility(View.VISIBLE);
                break;
            case LOADING_VIDEO:
                binding.videoView.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                binding.errorView.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Every trace wrapper follows this pattern. The finally block makes sure the exit call runs
     * even when the handler throws, so monitoring never loses track of an open click.
     */
    private static void traceBiometricClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.startBiometricLogin(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceLoginClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.onLoginClick(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceTechnicalHelpClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openTechnicalHelp(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceForgotPasswordClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openForgotPassword(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceForgotUsernameClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openForgotUsername(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceRegistrationTermsClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openTermsOfUseForRegistration(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceHelpClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.showHelp(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceSpinnerLoginClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.startSpinnerLogin(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceMedicaidClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openMedicaid(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceMmaiClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openMmai(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceLoginMenuClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openLoginMenu(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceNonDiscriminationClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openNonDiscrimination(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceMedicareClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openMedicare(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceLegalPrivacyClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openLegalPrivacy(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private static void traceTermsOfUseClick (LoginActivity loginActivity, View view) {
        Callback.onClick_ENTER(view);
        try {
            loginActivity.openTermsOfUse(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    @Override
    protected void onStart () {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop () {
        Callback.onStop(this);
        super.onStop();
    }

    @Override
    protected void onRestart () {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onPostResume () {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    /**
     * The player is released before super, so the video stops and frees its resources even if the
     * screen is destroyed during playback.
     */
    @Override
    public void onDestroy () {
        Callback.onDestroy(this);
        releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate (@Nullable Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Writing false back into the activity's intent makes later onResume calls skip this dialog.
     * The dialog also calls enableFidPrompt, so the enrollment offer can follow the next login.
     */
    private void showOneTimeDialog (String intentExtraKey, int titleResId, int messageResId) {
        getIntent().putExtra(intentExtraKey, false);
        new AlertDialog.Builder(this).setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(R.string.ok, null)
                .show();

        depApplication2.enableFidPrompt();
    }

    /**
     * Not cancelable, so only the OK button closes it. The user stays on the login form
     * afterwards.
     */
    private void showMaxAttemptsDialog () {
        new AlertDialog.Builder(this).setTitle(R.string.title_maximum_attempts_exceeded)
                .setMessage(R.string.message_maximum_attempts_exceeded)
                .setPositiveButton(R.string.untranslated_ok, null)
                .setCancelable(false)
                .create()
                .show();
    }


}
