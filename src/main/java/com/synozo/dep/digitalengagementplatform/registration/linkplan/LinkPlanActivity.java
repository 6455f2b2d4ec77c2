/*
 * Collects a member's first name, last name, date of birth and ID number, then asks the injected
 * VerifyMembershipGateway to verify membership through a link href from the links resource
 * provider. A shared TextWatcher re-checks the form on every edit and enables the link button only
 * when isFormComplete passes. The date field opens a DatePickerDialog whose callbacks fill two
 * fields: requestDateOfBirth, the format sent to the server, and displayDateOfBirth, the format
 * shown on screen. The activity registers itself as the gateway's delegate in onResume, so
 * success, error and fallback results come back to onForgeRockError, onRegistrationFallback and
 * onLinkPlanFailure. Each error code leads to its own screen or its own snackbar message.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.snackbar.Snackbar;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockErrorDetail;
import com.synozo.dep.digitalengagementplatform.common.FormFieldChangeListener;
import com.synozo.dep.digitalengagementplatform.databinding.ActionBarRegistrationBinding;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityLinkPlanBinding;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameActivity;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationActivity;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationForm;
import com.synozo.dep.digitalengagementplatform.registration.UserRegistrationObject;
import com.synozo.dep.digitalengagementplatform.utils.CustomDatePickerDialog;
import com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter;

import java.util.Calendar;

import javax.inject.Inject;

public class LinkPlanActivity extends DepAppCompatActivity
        implements FormFieldChangeListener, VerifyMembershipDelegate {

    private DepApplication app;
    ActivityLinkPlanBinding binding;
    private ActionBarRegistrationBinding actionBarBinding;
    private DatePickerDialog datePickerDialog;
    private String requestDateOfBirth;
    private String displayDateOfBirth;
    private String touVersion;
    TextView titleView;
    private boolean showLinkPlanDialog;

    @Inject
    VerifyMembershipGateway verifyMembershipGateway;

    /**
     * Starts at -1 and is not read or changed anywhere in this class.
     */
    private int selectedIndex = -1;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the caller sets this extra, onResume shows an explanatory dialog each time the
        // screen comes back into view.
        showLinkPlanDialog = getIntent().getBooleanExtra("linkPlanDialog", false);
        // The terms-of-use version is only held here so that onRegistrationFallback can pass it on
        // to RegistrationActivity.
        touVersion = getIntent().getStringExtra("tou_version");

        app = (DepApplication) getApplication();
        // Injection has to happen before setUpListeners and before any gateway call, because
        // verifyMembershipGateway stays null until then.
        app.getDepApplicationComponent().inject(this);
        binding = ActivityLinkPlanBinding.inflate(getLayoutInflater());
        actionBarBinding = ActionBarRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            actionBarBinding.actionBarText.setText(R.string.step_2_of_3);
            actionBar.setCustomView(actionBarBinding.getRoot());
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_blue_x);
            actionBar.setHomeActionContentDescription(R.string.cancel);
        }

        final Calendar calendar = Calendar.getInstance();
        // The dialog is built once, starting on today's date. editDateOfBirth later moves it to a
        // default date or reopens it on the last date shown.
        createDatePickerDialog(calendar);

        final Button button = new Button(this);
        initButtons(binding.linkButton, button);

        setUpListeners();

        // Places the help icon in the right-hand compound drawable slot, index 2. onIdIconTouch
        // measures that slot to detect taps on the icon.
        binding.idNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_question_mark, 0);
    }

    private void setUpListeners() {
        // One watcher is shared by all four inputs, so an edit to any of them calls
        // formFieldChanged and re-evaluates whether the button is enabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                formFieldChanged();
            }
        };
        binding.idNumber.setOnTouchListener(this::onIdIconTouch);
        binding.linkButton.setOnClickListener(LinkPlanActivity.this::onLinkPlanClicked);
        binding.firstName.addTextChangedListener(textWatcher);
        binding.lastName.addTextChangedListener(textWatcher);
        binding.activityLinkPlanDateOfBirth.addTextChangedListener(textWatcher);
        binding.idNumber.addTextChangedListener(textWatcher);
        binding.activityLinkPlanDateOfBirth.setOnClickListener(LinkPlanActivity.this::onDateOfBirthClicked);
        binding.activityLinkPlanDateOfBirth.setOnFocusChangeListener(LinkPlanActivity.this::onDateOfBirthFocusChanged);
    }

    // A tap on the trailing help icon of the ID field explains where to find the ID.
    private boolean onIdIconTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap counts as hitting the icon when its raw x is at or beyond the field's right
            // edge minus the icon width. For example, with right = 1000 and an icon 48 px wide,
            // any x of 952 or more opens the dialog. Other touches return false, so normal text
            // editing goes on.
            if (event.getRawX() >= (binding.idNumber.getRight() - binding.idNumber.getCompoundDrawables()[2].getBounds().width())) {
                WhereIsIDDialogFragment.newInstance().show(getSupportFragmentManager(), "WhereIsIDDialogFragment");

                return true;
            }
        }
        return false;
    }

    private void onLinkPlanClicked(final View v) {
        clickedLinkPlan();
    }

    private void onDateOfBirthClicked(final View v) {
        editDateOfBirth();
    }

    private void onDateOfBirthFocusChanged(final View v, final boolean hasFocus) {
        onDateOfBirthFocusChange();
    }

    private void onDatePickerDateSet(final DatePicker view, final int year, final int month, final int day) {
        setDateOfBirth(year, month, day);
    }

    /**
     * Fires while the user scrolls the picker, before confirming. It updates only the custom title
     * and displayDateOfBirth, never requestDateOfBirth. The month is 0-based, so choosing March
     * (2) displays as month 3.
     */
    private void onDateSelected(DatePicker picker, int year, int month, int day) {
        this.displayDateOfBirth = DEPDateFormatter.formatForDisplay(year, month + 1, day);
        if (this.titleView != null) {
            this.titleView.setText(displayDateOfBirth);
        }
    }

    private void createDatePickerDialog(Calendar calendar) {
        DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear,
                                               dayOfMonth) -> onDatePickerDateSet(view, year, monthOfYear, dayOfMonth);
        // A CustomDatePickerDialog is used only on API level 24. Every other level gets the stock
        // DatePickerDialog.
        if (Build.VERSION.SDK_INT == 24) {
            this.datePickerDialog = new CustomDatePickerDialog(this, onDateSetListener, calendar.get(1),
                    calendar.get(2), calendar.get(5));
        } else {
            this.datePickerDialog = new DatePickerDialog(this, onDateSetListener, calendar.get(1),
                    calendar.get(2), calendar.get(5));
        }

        // Calendar.get(1), (2) and (5) are YEAR, MONTH and DAY_OF_MONTH. init attaches
        // onDateSelected so the title follows the wheels as they move.
        this.datePickerDialog.getDatePicker().init(calendar.get(1), calendar.get(2), calendar.get(5),
                (picker, year, month, day) -> onDateSelected(picker, year, month, day));
        LayoutInflater inflater = (LayoutInflater) this.getApplicationContext().getSystemService("layout_inflater");
        View titleLayout = inflater.inflate(R.layout.date_picker_title_view, null);
        this.titleView = (TextView) titleLayout.findViewById(R.id.title);
        // The title starts blank. editDateOfBirth fills it just before the dialog is shown.
        this.titleView.setText("");
        this.datePickerDialog.setCustomTitle(titleLayout);
    }

    private void showSnackbar(String message) {
        // Stays visible for 6000 ms. Raising the text view's line limit to five keeps long server
        // messages from being cut off.
        Snackbar snack = Snackbar.make(binding.mainView, message, 6000);
        TextView snackbarText = (TextView) snack.getView().findViewById(R.id.snackbar_text);
        if (snackbarText != null) {
            snackbarText.setMaxLines(5);
        }
        snack.show();
    }

    private void handleErrorDetail(ForgeRockErrorDetail errorDetail) {
        String errorCode = errorDetail.getCode();
        // Four codes fall through to show this default message. MEMBER_NOT_FOUND and unknown codes
        // overwrite it before it is shown.
        int messageId = R.string.member_not_permitted_to_register;
        Intent intent;

        switch (errorCode) {
            case "ALREADY_REGISTERED":
                // Already-registered members are sent to username recovery, tagged with
                // VerifyMembershipActivity's canonical name as the calling activity.
                intent = new Intent(this, ForgotUsernameActivity.class);
                intent.putExtra("CallingActivity", VerifyMembershipActivity.class.getCanonicalName());
                startActivity(intent);
                break;
            case "MEMBER_AGE_INELIGIBLE":
            case "EXPIRED_POLICY":
            case "MEMBER_FEP":
            case "LEGAL_GUARDIAN_INELIGIBLE":
                showSnackbar(getString(messageId));
                break;
            case "CORE_SOURCE":
                // This code opens BlueElementActivity and shows no message.
                intent = new Intent(this, BlueElementActivity.class);
                startActivity(intent);
                break;
            case "MEMBER_NOT_FOUND":
                messageId = R.string.verify_member_not_found;
                showSnackbar(getString(messageId));
                break;
            default:
                messageId = R.string.something_went_wrong_please_try_again;
                showSnackbar(getString(messageId));
                break;
        }

    }

    public void setDateOfBirth(int year, int monthOfYear, int dayOfMonth) {
        // The picker month is 0-based, so it is raised by one for both formats. Only this confirm
        // path sets requestDateOfBirth, which clickedLinkPlan and onRegistrationFallback send.
        requestDateOfBirth = DEPDateFormatter.formatForRequest(year, monthOfYear + 1, dayOfMonth);
        displayDateOfBirth = DEPDateFormatter.formatForDisplay(year, monthOfYear + 1, dayOfMonth);
        binding.activityLinkPlanDateOfBirth.setText(displayDateOfBirth);
    }

    @Override
    public void onForgeRockError(final ForgeRockError forgeRockError) {
        // Only the first error detail is examined. If that entry is null, nothing is shown.
        ForgeRockErrorDetail errorDetail = forgeRockError.getErrorDetail().get(0);
        if (errorDetail != null) {
            handleErrorDetail(errorDetail);
        }
    }

    @Override
    public void onRegistrationFallback(final ForgeRockError forgeRockError) {
        // Hands the entered values to full registration. Names and the full trimmed ID are passed,
        // not the nine-character suffix used for verification, and the date goes in request
        // format.
        Intent intent = new Intent(this, RegistrationActivity.class);
        intent.putExtra("given_name", binding.firstName.getText().toString().trim());
        intent.putExtra("sn", binding.lastName.getText().toString().trim());
        intent.putExtra("dob", requestDateOfBirth);
        intent.putExtra("sub_id", binding.idNumber.getText().toString().trim());
        intent.putExtra("tou_version", touVersion);
        startActivity(intent);
    }

    /**
     * This gates the link button. The ID must have at least nine characters after trimming. That
     * keeps the substring start in clickedLinkPlan from going below zero.
     */
    public boolean isFormComplete() {
        return !TextUtils.isEmpty(binding.firstName.getText().toString().trim())
                && !TextUtils.isEmpty(binding.lastName.getText().toString().trim())
                && !TextUtils.isEmpty(binding.activityLinkPlanDateOfBirth.getText().toString().trim())
                && (binding.idNumber.getText().toString().trim().length() >= 9);

    }

    @Override
    public void onLinkPlanFailure(Throwable e) {
        // Uses the application context, so the toast does not depend on this activity's window.
        Toast toast = Toast.makeText(getApplicationContext(), R.string.link_plan_error, Toast.LENGTH_LONG);
        toast.show();
    }

    public void clickedLinkPlan() {
        String verifyMembershipRelURL;
        // If the verify-membership href is null, the click does nothing: no request is made and no
        // message is shown.
        if (getLinksResourceProvider().getLinks().getVerifyMembership().getHref() != null) {

            verifyMembershipRelURL =
                    getLinksResourceProvider().getLinks().getVerifyMembership().getHref();

            // Only the last nine characters of the entered ID are sent.
            UserRegistrationObject userObject = new UserRegistrationObject(
                    "",
                    "",
                    "NM1",
                    binding.firstName.getText().toString(),
                    binding.lastName.getText().toString(),
                    requestDateOfBirth,
                    "",
                    binding.idNumber.getText().toString().trim().
                            substring(binding.idNumber.getText().toString().trim().length() - 9, binding.idNumber.getText().toString().trim().length()),
                    null);

            // Wraps the member data in a RegistrationForm. The gateway's reply arrives later
            // through this class's delegate methods.
            RegistrationForm registrationForm = new RegistrationForm(userObject);

            verifyMembershipGateway.verifyMembership(verifyMembershipRelURL, registrationForm);

        }
    }

    public void editDateOfBirth() {
        // Only the first opening, before any date has been shown, defaults to exactly 18 years
        // before today. For example, if today is day 10 of month 6 in year Y, the picker opens on
        // day 10 of month 6 in year Y-18. Because displayDateOfBirth is then set, later openings
        // keep the last shown date.
        if (this.displayDateOfBirth == null) {
            Calendar defaultDate = Calendar.getInstance();

            defaultDate.add(Calendar.YEAR, -18);

            displayDateOfBirth = DEPDateFormatter.formatForDisplay(defaultDate.get(1),
                    defaultDate.get(2) + 1, defaultDate.get(5));
            datePickerDialog.updateDate(defaultDate.get(1), defaultDate.get(2), defaultDate.get(5));
        }
        titleView.setText(this.displayDateOfBirth);
        datePickerDialog.show();
    }

    @Override
    public void formFieldChanged() {
        // Called by the shared TextWatcher after each edit to any of the four inputs.
        binding.linkButton.setEnabled(isFormComplete());
    }

    /**
     * Returns null until the user confirms a date in the picker.
     */
    public String getFormattedForRequestDateOfBirth() {
        return requestDateOfBirth;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onDateOfBirthFocusChange() {
        // Opening the picker only when focus is gained keeps it from reopening when focus leaves
        // the field.
        if (binding.activityLinkPlanDateOfBirth.hasFocus()) {
            editDateOfBirth();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view tree. Any callback that uses binding after this point would find it
        // null.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the close (home) indicator, finishes the screen the same way
        // the back button does.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registering on every resume means gateway results are always delivered to the
        // instance currently in view.
        verifyMembershipGateway.setVerifyMembershipDelegate(this);
        if (showLinkPlanDialog) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(R.layout.activity_partial_registration)
                    .setTitle(R.string.link_plan_dialog_title)
                    .setPositiveButton(getText(R.string.ok), null)
                    .create();
            dialog.show();
        }
    }
}
