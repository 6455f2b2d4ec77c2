/*
 * Resolves layout resource ids and root-view tags to data-binding classes for 82 layouts, and
 * turns three binding-property ids into names. A caller passes getDataBinder a resource id and an
 * inflated root view. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local index from 1 to 82, the
 * switch checks the view's tag string, and the matching binding class is constructed. getLayoutId
 * works in the other direction, from a tag string to a resource id, through InnerLayoutIdLookup,
 * while convertBrIdToString reads InnerBrLookup. All tables are static, filled once in static
 * initializers and only read afterwards, so adding a layout means adding a constant, a lookup
 * entry, a switch case and a tag entry that agree with each other.
 */
package com.synozo.dep.digitalengagementplatform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.databinding.ActionBarRegistrationBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityAuthenticationErrorBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityBehavioralHealthDetailBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityBlueElementBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityBluepointsBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityContactListItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityContactUsBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityCoverageSummaryBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityEmbeddedWebviewBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityEnableFingerprintBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindCareBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindCareNowBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindCareNowEmergencyBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindCareNowPermissionSettingsBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindCareNowUrgentBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindPharmacyBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityForgerockSsoWebViewBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityForgotPasswordBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityForgotPasswordOtpBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityForgotUsernameBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityInterstitialBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityLinkPlanBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityLinkPlanConfirmationBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityRegistrationBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityTechnicalHelpBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityTermsOfUseBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CellAttachmentGridItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CellFindCareListItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CellMessageDetailMemberInfoBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CellMessageDetailMessageCollapsedBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CellMessageDetailMessageExpandedBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CellMessageDetailReplyButtonBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CellMessageListItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CellNoMoreMessagesListItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CellSpendingDetailsBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ClaimFilterTitleBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ComponentEnterCodeBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightMedicalItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightPrescriptionItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.DashboardActivityBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.EmergencyCareListItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ErrorViewSpendingSummaryGroupLockedBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FingerprintSignonActivatorViewBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentAddressBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentClaimFilterDatesBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentClaimFilterProvidersBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentClaimSummaryBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentClaimSummaryFilterBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentContactInformationBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentCoverageDetailTabBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentCustomerServiceMessageDetailBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentCustomerServiceMessagesBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentEditContactInformationBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentLanguagePreferencesBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentLoginBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentMessageBoxTabBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentMessageCenterBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentPlanNotificationsBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentPreAuthReferralBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentPreAuthSummaryBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentPreChatBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentReferralSummaryBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentSelectOtpMethodBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentSettingsBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentSpendingAccountBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentSpendingAccountTabBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentSpendingSummaryBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentVerifyEmailBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.FragmentVerifyOtpBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.NoClaimsMatchFilterErrorViewBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.PasswordRequirementsBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.PreAuthDetailsListItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.PreAuthReferralDetailBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.PreAuthSummaryListItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ReferralSummaryListItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.SearchViewLayoutBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.SpendingLimitCoverageBarBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.SpendingTransactionsBottomSheetBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.UrgentCareListItemBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.UsernameRequirementsBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ViewBottomNavBindingImpl;
import com.synozo.dep.digitalengagementplatform.databinding.ViewOtpMethodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's binding layouts. Every method answers a request it does not own with
 * null or 0, so a caller that combines several mappers, such as the one returned by
 * collectDependencies, can tell "not mine" apart from a failure, which is always thrown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1, never 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "unknown layout", so a layout given index 0 could never reach its
   * case.
   */
  private static final int LAYOUT_ACTIONBARREGISTRATION = 1;

  /**
   * Every constant must be distinct. Two equal values would give the switch in getDataBinder
   * duplicate case labels, which Java refuses to compile. They would also make the lookup table
   * send two different layouts to the same binding class.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATIONERROR = 2;

  private static final int LAYOUT_ACTIVITYBEHAVIORALHEALTHDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBLUEELEMENT = 4;

  /**
   * The constants follow the alphabetical order of the layout file names. The number itself only
   * selects a case in the switch, so what matters is that the lookup entry and the case label use
   * the same constant, not where the number sits in the sequence.
   */
  private static final int LAYOUT_ACTIVITYBLUEPOINTS = 5;

  private static final int LAYOUT_ACTIVITYCONTACTLISTITEM = 6;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 7;

  private static final int LAYOUT_ACTIVITYCOVERAGESUMMARY = 8;

  private static final int LAYOUT_ACTIVITYEMBEDDEDWEBVIEW = 9;

  private static final int LAYOUT_ACTIVITYENABLEFINGERPRINT = 10;

  /**
   * Index 11 and index 12 belong to layouts whose names share a prefix. They stay apart because
   * both the lookup table and the tag check compare whole values, never prefixes.
   */
  private static final int LAYOUT_ACTIVITYFINDCARE = 11;

  private static final int LAYOUT_ACTIVITYFINDCARENOW = 12;

  private static final int LAYOUT_ACTIVITYFINDCARENOWEMERGENCY = 13;

  private static final int LAYOUT_ACTIVITYFINDCARENOWPERMISSIONSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYFINDCARENOWURGENT = 15;

  private static final int LAYOUT_ACTIVITYFINDPHARMACY = 16;

  private static final int LAYOUT_ACTIVITYFORGEROCKSSOWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDOTP = 19;

  private static final int LAYOUT_ACTIVITYFORGOTUSERNAME = 20;

  private static final int LAYOUT_ACTIVITYINTERSTITIAL = 21;

  private static final int LAYOUT_ACTIVITYLINKPLAN = 22;

  private static final int LAYOUT_ACTIVITYLINKPLANCONFIRMATION = 23;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 24;

  private static final int LAYOUT_ACTIVITYTECHNICALHELP = 25;

  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 26;

  private static final int LAYOUT_CELLATTACHMENTGRIDITEM = 27;

  private static final int LAYOUT_CELLFINDCARELISTITEM = 28;

  private static final int LAYOUT_CELLMESSAGEDETAILMEMBERINFO = 29;

  private static final int LAYOUT_CELLMESSAGEDETAILMESSAGECOLLAPSED = 30;

  private static final int LAYOUT_CELLMESSAGEDETAILMESSAGEEXPANDED = 31;

  private static final int LAYOUT_CELLMESSAGEDETAILREPLYBUTTON = 32;

  private static final int LAYOUT_CELLMESSAGELISTITEM = 33;

  private static final int LAYOUT_CELLNOMOREMESSAGESLISTITEM = 34;

  private static final int LAYOUT_CELLSPENDINGDETAILS = 35;

  private static final int LAYOUT_CLAIMFILTERTITLE = 36;

  private static final int LAYOUT_COMPONENTENTERCODE = 37;

  /**
   * Long layout names get equally long constant names. The value, 38, is what links the table
   * entry for coverage_detail_benefit_highlight_medical_item to its case. The name is only there
   * for reading.
   */
  private static final int LAYOUT_COVERAGEDETAILBENEFITHIGHLIGHTMEDICALITEM = 38;

  private static final int LAYOUT_COVERAGEDETAILBENEFITHIGHLIGHTPRESCRIPTIONITEM = 39;

  private static final int LAYOUT_DASHBOARDACTIVITY = 40;

  private static final int LAYOUT_EMERGENCYCARELISTITEM = 41;

  private static final int LAYOUT_ERRORVIEWSPENDINGSUMMARYGROUPLOCKED = 42;

  private static final int LAYOUT_FINGERPRINTSIGNONACTIVATORVIEW = 43;

  private static final int LAYOUT_FRAGMENTADDRESS = 44;

  private static final int LAYOUT_FRAGMENTCLAIMFILTERDATES = 45;

  private static final int LAYOUT_FRAGMENTCLAIMFILTERPROVIDERS = 46;

  private static final int LAYOUT_FRAGMENTCLAIMSUMMARY = 47;

  private static final int LAYOUT_FRAGMENTCLAIMSUMMARYFILTER = 48;

  private static final int LAYOUT_FRAGMENTCONTACTINFORMATION = 49;

  private static final int LAYOUT_FRAGMENTCOVERAGEDETAILTAB = 50;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICEMESSAGEDETAIL = 51;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICEMESSAGES = 52;

  private static final int LAYOUT_FRAGMENTEDITCONTACTINFORMATION = 53;

  private static final int LAYOUT_FRAGMENTLANGUAGEPREFERENCES = 54;

  /**
   * Worked example for this index: R.layout.fragment_login is stored with value 55, so a call with
   * that resource id enters case 55. Changing this number without the matching table entry
   * changing too is impossible, because both refer to the constant by name.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 55;

  private static final int LAYOUT_FRAGMENTMESSAGEBOXTAB = 56;

  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 57;

  private static final int LAYOUT_FRAGMENTPLANNOTIFICATIONS = 58;

  private static final int LAYOUT_FRAGMENTPREAUTHREFERRAL = 59;

  private static final int LAYOUT_FRAGMENTPREAUTHSUMMARY = 60;

  private static final int LAYOUT_FRAGMENTPRECHAT = 61;

  private static final int LAYOUT_FRAGMENTREFERRALSUMMARY = 62;

  private static final int LAYOUT_FRAGMENTSELECTOTPMETHOD = 63;

  private static final int LAYOUT_FRAGMENTSETTINGS = 64;

  private static final int LAYOUT_FRAGMENTSPENDINGACCOUNT = 65;

  private static final int LAYOUT_FRAGMENTSPENDINGACCOUNTTAB = 66;

  private static final int LAYOUT_FRAGMENTSPENDINGSUMMARY = 67;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 68;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 69;

  private static final int LAYOUT_NOCLAIMSMATCHFILTERERRORVIEW = 70;

  private static final int LAYOUT_PASSWORDREQUIREMENTS = 71;

  private static final int LAYOUT_PREAUTHDETAILSLISTITEM = 72;

  private static final int LAYOUT_PREAUTHREFERRALDETAIL = 73;

  private static final int LAYOUT_PREAUTHSUMMARYLISTITEM = 74;

  private static final int LAYOUT_REFERRALSUMMARYLISTITEM = 75;

  private static final int LAYOUT_SEARCHVIEWLAYOUT = 76;

  private static final int LAYOUT_SPENDINGLIMITCOVERAGEBAR = 77;

  private static final int LAYOUT_SPENDINGTRANSACTIONSBOTTOMSHEET = 78;

  private static final int LAYOUT_URGENTCARELISTITEM = 79;

  private static final int LAYOUT_USERNAMEREQUIREMENTS = 80;

  private static final int LAYOUT_VIEWBOTTOMNAV = 81;

  /**
   * The highest index, 82, equals the number of layouts and the initial capacity of both lookup
   * tables, so the indexes run 1 to 82 with no gaps. An 83rd layout would go past those
   * capacities, which then grow by themselves.
   */
  private static final int LAYOUT_VIEWOTPMETHOD = 82;

  // Maps resource layout ids to the local indexes handled by getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // The static block runs once, when the class is first initialized, before any method can read
    // the table. After that the table is only read, never written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_registration, LAYOUT_ACTIONBARREGISTRATION);
    // SparseIntArray.put replaces the value of a key that is already present, so a repeated key
    // would silently keep only the later index. Each line here uses a different R.layout resource,
    // so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_error, LAYOUT_ACTIVITYAUTHENTICATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_behavioral_health_detail, LAYOUT_ACTIVITYBEHAVIORALHEALTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blue_element, LAYOUT_ACTIVITYBLUEELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluepoints, LAYOUT_ACTIVITYBLUEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_list_item, LAYOUT_ACTIVITYCONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coverage_summary, LAYOUT_ACTIVITYCOVERAGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_embedded_webview, LAYOUT_ACTIVITYEMBEDDEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_fingerprint, LAYOUT_ACTIVITYENABLEFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_care, LAYOUT_ACTIVITYFINDCARE);
    // Keys are resource ids. SparseIntArray keeps its keys sorted and finds them by binary search,
    // so the order of these lines has no effect on lookups. With 82 keys, a lookup takes at most 7
    // comparisons.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_care_now, LAYOUT_ACTIVITYFINDCARENOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_care_now_emergency, LAYOUT_ACTIVITYFINDCARENOWEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_care_now_permission_settings, LAYOUT_ACTIVITYFINDCARENOWPERMISSIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_care_now_urgent, LAYOUT_ACTIVITYFINDCARENOWURGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pharmacy, LAYOUT_ACTIVITYFINDPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgerock_sso_web_view, LAYOUT_ACTIVITYFORGEROCKSSOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_otp, LAYOUT_ACTIVITYFORGOTPASSWORDOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_username, LAYOUT_ACTIVITYFORGOTUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interstitial, LAYOUT_ACTIVITYINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_plan, LAYOUT_ACTIVITYLINKPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_plan_confirmation, LAYOUT_ACTIVITYLINKPLANCONFIRMATION);
    // Without this entry, get(R.layout.activity_registration) would return 0, the
    // localizedLayoutId > 0 test would fail, and getDataBinder would return null for this layout
    // even though case 24 still exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_technical_help, LAYOUT_ACTIVITYTECHNICALHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_attachment_grid_item, LAYOUT_CELLATTACHMENTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_find_care_list_item, LAYOUT_CELLFINDCARELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_detail_member_info, LAYOUT_CELLMESSAGEDETAILMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_detail_message_collapsed, LAYOUT_CELLMESSAGEDETAILMESSAGECOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_detail_message_expanded, LAYOUT_CELLMESSAGEDETAILMESSAGEEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_detail_reply_button, LAYOUT_CELLMESSAGEDETAILREPLYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_list_item, LAYOUT_CELLMESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_no_more_messages_list_item, LAYOUT_CELLNOMOREMESSAGESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_spending_details, LAYOUT_CELLSPENDINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_filter_title, LAYOUT_CLAIMFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_enter_code, LAYOUT_COMPONENTENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coverage_detail_benefit_highlight_medical_item, LAYOUT_COVERAGEDETAILBENEFITHIGHLIGHTMEDICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coverage_detail_benefit_highlight_prescription_item, LAYOUT_COVERAGEDETAILBENEFITHIGHLIGHTPRESCRIPTIONITEM);
    // The dashboard layout's file name does not start with "activity_", but that makes no
    // difference: the key is simply its R.layout id, and the value is the constant for index 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_activity, LAYOUT_DASHBOARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_care_list_item, LAYOUT_EMERGENCYCARELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view_spending_summary_group_locked, LAYOUT_ERRORVIEWSPENDINGSUMMARYGROUPLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_signon_activator_view, LAYOUT_FINGERPRINTSIGNONACTIVATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_filter_dates, LAYOUT_FRAGMENTCLAIMFILTERDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_filter_providers, LAYOUT_FRAGMENTCLAIMFILTERPROVIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_summary, LAYOUT_FRAGMENTCLAIMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_summary_filter, LAYOUT_FRAGMENTCLAIMSUMMARYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_information, LAYOUT_FRAGMENTCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coverage_detail_tab, LAYOUT_FRAGMENTCOVERAGEDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_service_message_detail, LAYOUT_FRAGMENTCUSTOMERSERVICEMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_service_messages, LAYOUT_FRAGMENTCUSTOMERSERVICEMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_contact_information, LAYOUT_FRAGMENTEDITCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_preferences, LAYOUT_FRAGMENTLANGUAGEPREFERENCES);
    // This entry connects R.layout.fragment_login to index 55. It is the only way getDataBinder
    // reaches FragmentLoginBindingImpl, because the switch is entered with the local index, never
    // with the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_box_tab, LAYOUT_FRAGMENTMESSAGEBOXTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center, LAYOUT_FRAGMENTMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_notifications, LAYOUT_FRAGMENTPLANNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_auth_referral, LAYOUT_FRAGMENTPREAUTHREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_auth_summary, LAYOUT_FRAGMENTPREAUTHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_chat, LAYOUT_FRAGMENTPRECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_summary, LAYOUT_FRAGMENTREFERRALSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_otp_method, LAYOUT_FRAGMENTSELECTOTPMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spending_account, LAYOUT_FRAGMENTSPENDINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spending_account_tab, LAYOUT_FRAGMENTSPENDINGACCOUNTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spending_summary, LAYOUT_FRAGMENTSPENDINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    // Entries for related layouts, such as the OTP-verification fragment here and the OTP-method
    // views further down, are independent of each other. Removing one breaks only that layout's
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_claims_match_filter_error_view, LAYOUT_NOCLAIMSMATCHFILTERERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_requirements, LAYOUT_PASSWORDREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_auth_details_list_item, LAYOUT_PREAUTHDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_auth_referral_detail, LAYOUT_PREAUTHREFERRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_auth_summary_list_item, LAYOUT_PREAUTHSUMMARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_summary_list_item, LAYOUT_REFERRALSUMMARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_layout, LAYOUT_SEARCHVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spending_limit_coverage_bar, LAYOUT_SPENDINGLIMITCOVERAGEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spending_transactions_bottom_sheet, LAYOUT_SPENDINGTRANSACTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urgent_care_list_item, LAYOUT_URGENTCARELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.username_requirements, LAYOUT_USERNAMEREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_nav, LAYOUT_VIEWBOTTOMNAV);
    // Last entry. The table now holds 82 keys, one per constant, which matches the capacity given
    // at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_otp_method, LAYOUT_VIEWOTPMETHOD);
  }

  /**
   * Lists the other mappers that must be consulted alongside this one. Here that is one library
   * mapper, so the layouts and adapters it covers are resolved there rather than here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1, because exactly one dependency is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper instance is created on every call. Nothing here caches it, so
    // each call returns a separate list holding a separate instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id selects the case, and the view's
   * tag must then match that layout exactly. The result is a new binding, null for ids this mapper
   * does not know, or an exception when the view and id disagree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the resource id into a local index. A result of 0 means the id is not among the
    // 82 layouts registered above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. An unknown id with an untagged view therefore
    // returns null at the end instead of throwing, which leaves that view to other mappers.
    if(localizedLayoutId > 0) {
      // The root view's tag is what identifies which layout it was inflated from. getTag returns a
      // plain Object, so it is compared below without any cast.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any case. This throws instead of
      // returning null, because null would tell the caller the layout belongs to some other
      // mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index from 1 to 82 has its own case, and every case either returns a binding or
      // throws, so control leaves the switch only through those paths. Trace:
      // R.layout.fragment_login gives 55, tag "layout/fragment_login_0" matches, and a
      // FragmentLoginBindingImpl is returned.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with one fixed string, build the binding
        // on a match, otherwise throw IllegalArgumentException naming the layout and the tag that
        // was received.
        case  LAYOUT_ACTIONBARREGISTRATION: {
          // The literal is the receiver of equals, and String.equals returns false for any
          // non-String tag, such as an Integer, so such a tag reaches the throw instead of causing
          // a ClassCastException. The comparison is exact, including letter case.
          if ("layout/action_bar_registration_0".equals(tag)) {
            // A new binding object is created on every call, even for a view that was bound
            // before. This method does not cache bindings.
            return new ActionBarRegistrationBindingImpl(bindingComponent, view);
          }
          // The message gives the layout name without the "layout/" prefix and the "_0" suffix,
          // then appends the tag's toString. For example, a view tagged
          // "layout/activity_contact_us_0" passed with this layout's id reports both names.
          throw new IllegalArgumentException("The tag for action_bar_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATIONERROR: {
          if ("layout/activity_authentication_error_0".equals(tag)) {
            return new ActivityAuthenticationErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_error is invalid. Received: " + tag);
        }
        // Index 3. If the view had been inflated from another layout but was passed with this id,
        // its tag differs and the case throws. The mismatch is reported, not passed on as null.
        case  LAYOUT_ACTIVITYBEHAVIORALHEALTHDETAIL: {
          if ("layout/activity_behavioral_health_detail_0".equals(tag)) {
            return new ActivityBehavioralHealthDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_behavioral_health_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUEELEMENT: {
          if ("layout/activity_blue_element_0".equals(tag)) {
            return new ActivityBlueElementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_blue_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUEPOINTS: {
          if ("layout/activity_bluepoints_0".equals(tag)) {
            return new ActivityBluepointsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluepoints is invalid. Received: " + tag);
        }
        // The contact-list-item layout and the contact-us layout at index 7 share the prefix
        // "activity_contact", but each compares against its own full tag, so neither accepts the
        // other's view.
        case  LAYOUT_ACTIVITYCONTACTLISTITEM: {
          if ("layout/activity_contact_list_item_0".equals(tag)) {
            return new ActivityContactListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        // Throwing instead of falling through to the final return null means a wrong tag is never
        // mistaken for "layout not handled here". The caller sees IllegalArgumentException, not a
        // null binding.
        case  LAYOUT_ACTIVITYCOVERAGESUMMARY: {
          if ("layout/activity_coverage_summary_0".equals(tag)) {
            return new ActivityCoverageSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coverage_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMBEDDEDWEBVIEW: {
          if ("layout/activity_embedded_webview_0".equals(tag)) {
            return new ActivityEmbeddedWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_embedded_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENABLEFINGERPRINT: {
          if ("layout/activity_enable_fingerprint_0".equals(tag)) {
            return new ActivityEnableFingerprintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_fingerprint is invalid. Received: " + tag);
        }
        // The tag "layout/activity_find_care_now_0" starts with the text this case expects, but
        // because equals compares the whole string, it does not match case 11. A view with that
        // tag, passed with this id, throws.
        case  LAYOUT_ACTIVITYFINDCARE: {
          if ("layout/activity_find_care_0".equals(tag)) {
            return new ActivityFindCareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_care is invalid. Received: " + tag);
        }
        // Case 12 accepts only "layout/activity_find_care_now_0". Tags for its three variants at
        // indexes 13 to 15 end in "_emergency_0", "_permission_settings_0" and "_urgent_0", so
        // none of them matches here.
        case  LAYOUT_ACTIVITYFINDCARENOW: {
          if ("layout/activity_find_care_now_0".equals(tag)) {
            return new ActivityFindCareNowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_care_now is invalid. Received: " + tag);
        }
        // The emergency variant has its own resource id, index and binding class. A view inflated
        // from it must be passed with R.layout.activity_find_care_now_emergency, or one of the
        // other cases throws.
        case  LAYOUT_ACTIVITYFINDCARENOWEMERGENCY: {
          if ("layout/activity_find_care_now_emergency_0".equals(tag)) {
            return new ActivityFindCareNowEmergencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_care_now_emergency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDCARENOWPERMISSIONSETTINGS: {
          if ("layout/activity_find_care_now_permission_settings_0".equals(tag)) {
            return new ActivityFindCareNowPermissionSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_care_now_permission_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDCARENOWURGENT: {
          if ("layout/activity_find_care_now_urgent_0".equals(tag)) {
            return new ActivityFindCareNowUrgentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_care_now_urgent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPHARMACY: {
          if ("layout/activity_find_pharmacy_0".equals(tag)) {
            return new ActivityFindPharmacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGEROCKSSOWEBVIEW: {
          if ("layout/activity_forgerock_sso_web_view_0".equals(tag)) {
            return new ActivityForgerockSsoWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgerock_sso_web_view is invalid. Received: " + tag);
        }
        // Case 18 and case 19 differ only by the "_otp" suffix.
        // "layout/activity_forgot_password_otp_0" fails this comparison, so the one-time-code
        // screen always gets its own binding class.
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // Worked example: resource id R.layout.activity_forgot_password_otp gives index 19, the
        // tag "layout/activity_forgot_password_otp_0" matches, and
        // ActivityForgotPasswordOtpBindingImpl is returned.
        case  LAYOUT_ACTIVITYFORGOTPASSWORDOTP: {
          if ("layout/activity_forgot_password_otp_0".equals(tag)) {
            return new ActivityForgotPasswordOtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTUSERNAME: {
          if ("layout/activity_forgot_username_0".equals(tag)) {
            return new ActivityForgotUsernameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_username is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERSTITIAL: {
          if ("layout/activity_interstitial_0".equals(tag)) {
            return new ActivityInterstitialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_interstitial is invalid. Received: " + tag);
        }
        // Case 22 and case 23 are separate layouts even though one name extends the other. A
        // confirmation view passed with the link-plan id would throw here and report
        // "layout/activity_link_plan_confirmation_0" as the received tag.
        case  LAYOUT_ACTIVITYLINKPLAN: {
          if ("layout/activity_link_plan_0".equals(tag)) {
            return new ActivityLinkPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKPLANCONFIRMATION: {
          if ("layout/activity_link_plan_confirmation_0".equals(tag)) {
            return new ActivityLinkPlanConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_plan_confirmation is invalid. Received: " + tag);
        }
        // The registration activity layout (index 24) and the registration action-bar layout
        // (index 1) are unrelated as far as this mapper goes. Each has its own tag, case and
        // binding class.
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTECHNICALHELP: {
          if ("layout/activity_technical_help_0".equals(tag)) {
            return new ActivityTechnicalHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_technical_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSOFUSE: {
          if ("layout/activity_terms_of_use_0".equals(tag)) {
            return new ActivityTermsOfUseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
        }
        // List and grid cell layouts follow the same rule as screens. Each distinct root view
        // passed in gets its own newly created binding object.
        case  LAYOUT_CELLATTACHMENTGRIDITEM: {
          if ("layout/cell_attachment_grid_item_0".equals(tag)) {
            return new CellAttachmentGridItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_attachment_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFINDCARELISTITEM: {
          if ("layout/cell_find_care_list_item_0".equals(tag)) {
            return new CellFindCareListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_find_care_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMESSAGEDETAILMEMBERINFO: {
          if ("layout/cell_message_detail_member_info_0".equals(tag)) {
            return new CellMessageDetailMemberInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_message_detail_member_info is invalid. Received: " + tag);
        }
        // The collapsed and expanded message layouts, indexes 30 and 31, have different tags. One
        // root view can satisfy only one of them, so passing an expanded view with the collapsed
        // id throws, naming both layouts.
        case  LAYOUT_CELLMESSAGEDETAILMESSAGECOLLAPSED: {
          if ("layout/cell_message_detail_message_collapsed_0".equals(tag)) {
            return new CellMessageDetailMessageCollapsedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_message_detail_message_collapsed is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMESSAGEDETAILMESSAGEEXPANDED: {
          if ("layout/cell_message_detail_message_expanded_0".equals(tag)) {
            return new CellMessageDetailMessageExpandedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_message_detail_message_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMESSAGEDETAILREPLYBUTTON: {
          if ("layout/cell_message_detail_reply_button_0".equals(tag)) {
            return new CellMessageDetailReplyButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_message_detail_reply_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMESSAGELISTITEM: {
          if ("layout/cell_message_list_item_0".equals(tag)) {
            return new CellMessageListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_message_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNOMOREMESSAGESLISTITEM: {
          if ("layout/cell_no_more_messages_list_item_0".equals(tag)) {
            return new CellNoMoreMessagesListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_no_more_messages_list_item is invalid. Received: " + tag);
        }
        // Index 35. The layout name in the message, "cell_spending_details", is the same text as
        // the R.layout field name, which makes it easy to find the matching entry in both lookup
        // tables.
        case  LAYOUT_CELLSPENDINGDETAILS: {
          if ("layout/cell_spending_details_0".equals(tag)) {
            return new CellSpendingDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_spending_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMFILTERTITLE: {
          if ("layout/claim_filter_title_0".equals(tag)) {
            return new ClaimFilterTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for claim_filter_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTENTERCODE: {
          if ("layout/component_enter_code_0".equals(tag)) {
            return new ComponentEnterCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_COVERAGEDETAILBENEFITHIGHLIGHTMEDICALITEM: {
          if ("layout/coverage_detail_benefit_highlight_medical_item_0".equals(tag)) {
            return new CoverageDetailBenefitHighlightMedicalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coverage_detail_benefit_highlight_medical_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COVERAGEDETAILBENEFITHIGHLIGHTPRESCRIPTIONITEM: {
          if ("layout/coverage_detail_benefit_highlight_prescription_item_0".equals(tag)) {
            return new CoverageDetailBenefitHighlightPrescriptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coverage_detail_benefit_highlight_prescription_item is invalid. Received: " + tag);
        }
        // The tag rule does not depend on how the layout name starts: it is always "layout/"
        // followed by the file name and "_0", whether the name begins with "activity_",
        // "fragment_" or something else, as here.
        case  LAYOUT_DASHBOARDACTIVITY: {
          if ("layout/dashboard_activity_0".equals(tag)) {
            return new DashboardActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERGENCYCARELISTITEM: {
          if ("layout/emergency_care_list_item_0".equals(tag)) {
            return new EmergencyCareListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for emergency_care_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORVIEWSPENDINGSUMMARYGROUPLOCKED: {
          if ("layout/error_view_spending_summary_group_locked_0".equals(tag)) {
            return new ErrorViewSpendingSummaryGroupLockedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for error_view_spending_summary_group_locked is invalid. Received: " + tag);
        }
        case  LAYOUT_FINGERPRINTSIGNONACTIVATORVIEW: {
          if ("layout/fingerprint_signon_activator_view_0".equals(tag)) {
            return new FingerprintSignonActivatorViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fingerprint_signon_activator_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMFILTERDATES: {
          if ("layout/fragment_claim_filter_dates_0".equals(tag)) {
            return new FragmentClaimFilterDatesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_filter_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMFILTERPROVIDERS: {
          if ("layout/fragment_claim_filter_providers_0".equals(tag)) {
            return new FragmentClaimFilterProvidersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_filter_providers is invalid. Received: " + tag);
        }
        // "layout/fragment_claim_summary_filter_0" belongs to case 48, not case 47. Exact equality
        // keeps the summary and its filter screen on separate bindings.
        case  LAYOUT_FRAGMENTCLAIMSUMMARY: {
          if ("layout/fragment_claim_summary_0".equals(tag)) {
            return new FragmentClaimSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMSUMMARYFILTER: {
          if ("layout/fragment_claim_summary_filter_0".equals(tag)) {
            return new FragmentClaimSummaryFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_summary_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTINFORMATION: {
          if ("layout/fragment_contact_information_0".equals(tag)) {
            return new FragmentContactInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVERAGEDETAILTAB: {
          if ("layout/fragment_coverage_detail_tab_0".equals(tag)) {
            return new FragmentCoverageDetailTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coverage_detail_tab is invalid. Received: " + tag);
        }
        // The message-detail fragment at index 51 and the messages fragment at index 52 share the
        // prefix "fragment_customer_service_message". Their full tags differ, so each accepts only
        // its own views.
        case  LAYOUT_FRAGMENTCUSTOMERSERVICEMESSAGEDETAIL: {
          if ("layout/fragment_customer_service_message_detail_0".equals(tag)) {
            return new FragmentCustomerServiceMessageDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_service_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSERVICEMESSAGES: {
          if ("layout/fragment_customer_service_messages_0".equals(tag)) {
            return new FragmentCustomerServiceMessagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_service_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCONTACTINFORMATION: {
          if ("layout/fragment_edit_contact_information_0".equals(tag)) {
            return new FragmentEditContactInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGEPREFERENCES: {
          if ("layout/fragment_language_preferences_0".equals(tag)) {
            return new FragmentLanguagePreferencesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_preferences is invalid. Received: " + tag);
        }
        // Worked example: a login fragment view whose tag is anything other than
        // "layout/fragment_login_0", for instance a tag set by application code, makes this case
        // throw even though the resource id is correct.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEBOXTAB: {
          if ("layout/fragment_message_box_tab_0".equals(tag)) {
            return new FragmentMessageBoxTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_box_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECENTER: {
          if ("layout/fragment_message_center_0".equals(tag)) {
            return new FragmentMessageCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANNOTIFICATIONS: {
          if ("layout/fragment_plan_notifications_0".equals(tag)) {
            return new FragmentPlanNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_notifications is invalid. Received: " + tag);
        }
        // The pre-auth referral fragment at index 59 is a different layout from
        // "pre_auth_referral_detail" at index 73, even though the names overlap. Each has its own
        // tag string and binding class.
        case  LAYOUT_FRAGMENTPREAUTHREFERRAL: {
          if ("layout/fragment_pre_auth_referral_0".equals(tag)) {
            return new FragmentPreAuthReferralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_auth_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREAUTHSUMMARY: {
          if ("layout/fragment_pre_auth_summary_0".equals(tag)) {
            return new FragmentPreAuthSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_auth_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRECHAT: {
          if ("layout/fragment_pre_chat_0".equals(tag)) {
            return new FragmentPreChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRALSUMMARY: {
          if ("layout/fragment_referral_summary_0".equals(tag)) {
            return new FragmentReferralSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTOTPMETHOD: {
          if ("layout/fragment_select_otp_method_0".equals(tag)) {
            return new FragmentSelectOtpMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_otp_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Case 65 and case 66 differ only by the "_tab" suffix. A tab view passed with the account
        // id fails this equality and throws.
        case  LAYOUT_FRAGMENTSPENDINGACCOUNT: {
          if ("layout/fragment_spending_account_0".equals(tag)) {
            return new FragmentSpendingAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spending_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPENDINGACCOUNTTAB: {
          if ("layout/fragment_spending_account_tab_0".equals(tag)) {
            return new FragmentSpendingAccountTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spending_account_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPENDINGSUMMARY: {
          if ("layout/fragment_spending_summary_0".equals(tag)) {
            return new FragmentSpendingSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spending_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new FragmentVerifyOtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        // Error-state layouts, like this one at index 70, use the same tag check as full screens.
        // There is no special handling for views that only show a message.
        case  LAYOUT_NOCLAIMSMATCHFILTERERRORVIEW: {
          if ("layout/no_claims_match_filter_error_view_0".equals(tag)) {
            return new NoClaimsMatchFilterErrorViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_claims_match_filter_error_view is invalid. Received: " + tag);
        }
        // Indexes 71 and 80 are the password and username requirement layouts. They are checked
        // independently of the screens that may contain them, because each root view is matched
        // against its own layout's tag.
        case  LAYOUT_PASSWORDREQUIREMENTS: {
          if ("layout/password_requirements_0".equals(tag)) {
            return new PasswordRequirementsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for password_requirements is invalid. Received: " + tag);
        }
        case  LAYOUT_PREAUTHDETAILSLISTITEM: {
          if ("layout/pre_auth_details_list_item_0".equals(tag)) {
            return new PreAuthDetailsListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_auth_details_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREAUTHREFERRALDETAIL: {
          if ("layout/pre_auth_referral_detail_0".equals(tag)) {
            return new PreAuthReferralDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_auth_referral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PREAUTHSUMMARYLISTITEM: {
          if ("layout/pre_auth_summary_list_item_0".equals(tag)) {
            return new PreAuthSummaryListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_auth_summary_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALSUMMARYLISTITEM: {
          if ("layout/referral_summary_list_item_0".equals(tag)) {
            return new ReferralSummaryListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for referral_summary_list_item is invalid. Received: " + tag);
        }
        // In "layout/search_view_layout_0" the word "layout" appears twice. Only the leading
        // "layout/" is the directory prefix. The rest is the file name "search_view_layout",
        // followed by "_0".
        case  LAYOUT_SEARCHVIEWLAYOUT: {
          if ("layout/search_view_layout_0".equals(tag)) {
            return new SearchViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPENDINGLIMITCOVERAGEBAR: {
          if ("layout/spending_limit_coverage_bar_0".equals(tag)) {
            return new SpendingLimitCoverageBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for spending_limit_coverage_bar is invalid. Received: " + tag);
        }
        // Index 78. A bottom-sheet layout is bound like any other root view. What matters is only
        // the resource id passed in and the tag on the view.
        case  LAYOUT_SPENDINGTRANSACTIONSBOTTOMSHEET: {
          if ("layout/spending_transactions_bottom_sheet_0".equals(tag)) {
            return new SpendingTransactionsBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for spending_transactions_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_URGENTCARELISTITEM: {
          if ("layout/urgent_care_list_item_0".equals(tag)) {
            return new UrgentCareListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for urgent_care_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERNAMEREQUIREMENTS: {
          if ("layout/username_requirements_0".equals(tag)) {
            return new UsernameRequirementsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for username_requirements is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMNAV: {
          if ("layout/view_bottom_nav_0".equals(tag)) {
            return new ViewBottomNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_nav is invalid. Received: " + tag);
        }
        // Last case. The switch has no default branch, and since indexes 1 to 82 all have a case
        // that returns or throws, the final return null is reached only when the lookup returned
        // 0.
        case  LAYOUT_VIEWOTPMETHOD: {
          if ("layout/view_otp_method_0".equals(tag)) {
            return new ViewOtpMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_otp_method is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this resource id is not one of the layouts this mapper
    // registered.
    return null;
  }

  /**
   * Overload for a layout whose content is an array of root views. It checks only that the first
   * view carries a tag when the layout is known, and it has no switch, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below always
    // has an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. 0 means the id is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Elements after index 0 are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is reached for both unknown and known layouts, so a known layout passed as an array of
    // views gets null, not a binding, from this mapper.
    return null;
  }

  /**
   * Turns a binding-property id into its name using the fixed three-entry table in InnerBrLookup.
   * This mapper does not consult its dependencies here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0, 1 or 2 yields null.
    // For example, id 3 returns null without an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into the R.layout id of the
   * layout it names. 0 is returned for null or for any tag not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Android never assigns 0 as a resource id, so
    // callers can read it as "no layout".
    if (tag == null) {
      return 0;
    }
    // The lookup uses the full tag string. A tag with a different suffix, such as
    // "layout/fragment_login_1", or one missing the "layout/" prefix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing prevents a NullPointerException when the tag is unknown.
    // The resulting 0 matches the null-tag case above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class. The JVM initializes it the first time sKeys is accessed, so the three names are
   * created only when convertBrIdToString is first called, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids below, so the array never grows while loading.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0, 1 and 2 are the only keys stored. Any other id makes convertBrIdToString return
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      // "viewmodel" and "title" at ids 2 and 1 are the only named properties listed here. A new
      // property id would need its own put line to become convertible.
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table. Like InnerBrLookup, it is filled on first access,
   * which only happens once getLayoutId is called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 82 up to 128 buckets. With the default load factor
     * of 0.75 it resizes only after 96 entries, so the 82 puts below never cause a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key is exactly the string the matching switch case compares against, and each value
      // is the R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP. Chain:
      // "layout/fragment_login_0" gives R.layout.fragment_login, which gives 55, which gives
      // FragmentLoginBindingImpl.
      sKeys.put("layout/action_bar_registration_0", com.synozo.android.providerfindernm.R.layout.action_bar_registration);
      sKeys.put("layout/activity_authentication_error_0", com.synozo.android.providerfindernm.R.layout.activity_authentication_error);
      sKeys.put("layout/activity_behavioral_health_detail_0", com.synozo.android.providerfindernm.R.layout.activity_behavioral_health_detail);
      sKeys.put("layout/activity_blue_element_0", com.synozo.android.providerfindernm.R.layout.activity_blue_element);
      sKeys.put("layout/activity_bluepoints_0", com.synozo.android.providerfindernm.R.layout.activity_bluepoints);
      sKeys.put("layout/activity_contact_list_item_0", com.synozo.android.providerfindernm.R.layout.activity_contact_list_item);
      sKeys.put("layout/activity_contact_us_0", com.synozo.android.providerfindernm.R.layout.activity_contact_us);
      sKeys.put("layout/activity_coverage_summary_0", com.synozo.android.providerfindernm.R.layout.activity_coverage_summary);
      sKeys.put("layout/activity_embedded_webview_0", com.synozo.android.providerfindernm.R.layout.activity_embedded_webview);
      sKeys.put("layout/activity_enable_fingerprint_0", com.synozo.android.providerfindernm.R.layout.activity_enable_fingerprint);
      sKeys.put("layout/activity_find_care_0", com.synozo.android.providerfindernm.R.layout.activity_find_care);
      // HashMap.put replaces the value on a repeated key, so a duplicated line here would change
      // nothing. A mistyped key, however, would leave the layout unreachable through getLayoutId
      // while getDataBinder still accepted its tag.
      sKeys.put("layout/activity_find_care_now_0", com.synozo.android.providerfindernm.R.layout.activity_find_care_now);
      sKeys.put("layout/activity_find_care_now_emergency_0", com.synozo.android.providerfindernm.R.layout.activity_find_care_now_emergency);
      sKeys.put("layout/activity_find_care_now_permission_settings_0", com.synozo.android.providerfindernm.R.layout.activity_find_care_now_permission_settings);
      sKeys.put("layout/activity_find_care_now_urgent_0", com.synozo.android.providerfindernm.R.layout.activity_find_care_now_urgent);
      sKeys.put("layout/activity_find_pharmacy_0", com.synozo.android.providerfindernm.R.layout.activity_find_pharmacy);
      sKeys.put("layout/activity_forgerock_sso_web_view_0", com.synozo.android.providerfindernm.R.layout.activity_forgerock_sso_web_view);
      sKeys.put("layout/activity_forgot_password_0", com.synozo.android.providerfindernm.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_otp_0", com.synozo.android.providerfindernm.R.layout.activity_forgot_password_otp);
      sKeys.put("layout/activity_forgot_username_0", com.synozo.android.providerfindernm.R.layout.activity_forgot_username);
      sKeys.put("layout/activity_interstitial_0", com.synozo.android.providerfindernm.R.layout.activity_interstitial);
      sKeys.put("layout/activity_link_plan_0", com.synozo.android.providerfindernm.R.layout.activity_link_plan);
      // Keys that extend one another, such as the link-plan and link-plan-confirmation tags, are
      // separate HashMap entries. Hashing uses the whole string, so one never resolves to the
      // other.
      sKeys.put("layout/activity_link_plan_confirmation_0", com.synozo.android.providerfindernm.R.layout.activity_link_plan_confirmation);
      sKeys.put("layout/activity_registration_0", com.synozo.android.providerfindernm.R.layout.activity_registration);
      sKeys.put("layout/activity_technical_help_0", com.synozo.android.providerfindernm.R.layout.activity_technical_help);
      sKeys.put("layout/activity_terms_of_use_0", com.synozo.android.providerfindernm.R.layout.activity_terms_of_use);
      sKeys.put("layout/cell_attachment_grid_item_0", com.synozo.android.providerfindernm.R.layout.cell_attachment_grid_item);
      sKeys.put("layout/cell_find_care_list_item_0", com.synozo.android.providerfindernm.R.layout.cell_find_care_list_item);
      sKeys.put("layout/cell_message_detail_member_info_0", com.synozo.android.providerfindernm.R.layout.cell_message_detail_member_info);
      sKeys.put("layout/cell_message_detail_message_collapsed_0", com.synozo.android.providerfindernm.R.layout.cell_message_detail_message_collapsed);
      sKeys.put("layout/cell_message_detail_message_expanded_0", com.synozo.android.providerfindernm.R.layout.cell_message_detail_message_expanded);
      sKeys.put("layout/cell_message_detail_reply_button_0", com.synozo.android.providerfindernm.R.layout.cell_message_detail_reply_button);
      sKeys.put("layout/cell_message_list_item_0", com.synozo.android.providerfindernm.R.layout.cell_message_list_item);
      sKeys.put("layout/cell_no_more_messages_list_item_0", com.synozo.android.providerfindernm.R.layout.cell_no_more_messages_list_item);
      sKeys.put("layout/cell_spending_details_0", com.synozo.android.providerfindernm.R.layout.cell_spending_details);
      sKeys.put("layout/claim_filter_title_0", com.synozo.android.providerfindernm.R.layout.claim_filter_title);
      sKeys.put("layout/component_enter_code_0", com.synozo.android.providerfindernm.R.layout.component_enter_code);
      sKeys.put("layout/coverage_detail_benefit_highlight_medical_item_0", com.synozo.android.providerfindernm.R.layout.coverage_detail_benefit_highlight_medical_item);
      sKeys.put("layout/coverage_detail_benefit_highlight_prescription_item_0", com.synozo.android.providerfindernm.R.layout.coverage_detail_benefit_highlight_prescription_item);
      sKeys.put("layout/dashboard_activity_0", com.synozo.android.providerfindernm.R.layout.dashboard_activity);
      sKeys.put("layout/emergency_care_list_item_0", com.synozo.android.providerfindernm.R.layout.emergency_care_list_item);
      sKeys.put("layout/error_view_spending_summary_group_locked_0", com.synozo.android.providerfindernm.R.layout.error_view_spending_summary_group_locked);
      sKeys.put("layout/fingerprint_signon_activator_view_0", com.synozo.android.providerfindernm.R.layout.fingerprint_signon_activator_view);
      sKeys.put("layout/fragment_address_0", com.synozo.android.providerfindernm.R.layout.fragment_address);
      sKeys.put("layout/fragment_claim_filter_dates_0", com.synozo.android.providerfindernm.R.layout.fragment_claim_filter_dates);
      sKeys.put("layout/fragment_claim_filter_providers_0", com.synozo.android.providerfindernm.R.layout.fragment_claim_filter_providers);
      sKeys.put("layout/fragment_claim_summary_0", com.synozo.android.providerfindernm.R.layout.fragment_claim_summary);
      // The tag for the claim-summary filter layout maps to its own resource id, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 48, not the 47 used by the plain claim-summary
      // layout.
      sKeys.put("layout/fragment_claim_summary_filter_0", com.synozo.android.providerfindernm.R.layout.fragment_claim_summary_filter);
      sKeys.put("layout/fragment_contact_information_0", com.synozo.android.providerfindernm.R.layout.fragment_contact_information);
      sKeys.put("layout/fragment_coverage_detail_tab_0", com.synozo.android.providerfindernm.R.layout.fragment_coverage_detail_tab);
      sKeys.put("layout/fragment_customer_service_message_detail_0", com.synozo.android.providerfindernm.R.layout.fragment_customer_service_message_detail);
      sKeys.put("layout/fragment_customer_service_messages_0", com.synozo.android.providerfindernm.R.layout.fragment_customer_service_messages);
      sKeys.put("layout/fragment_edit_contact_information_0", com.synozo.android.providerfindernm.R.layout.fragment_edit_contact_information);
      sKeys.put("layout/fragment_language_preferences_0", com.synozo.android.providerfindernm.R.layout.fragment_language_preferences);
      // This value is the same R.layout.fragment_login constant stored in
      // INTERNAL_LAYOUT_ID_LOOKUP. Because both tables refer to the R field by name, renumbering
      // resources keeps them consistent.
      sKeys.put("layout/fragment_login_0", com.synozo.android.providerfindernm.R.layout.fragment_login);
      sKeys.put("layout/fragment_message_box_tab_0", com.synozo.android.providerfindernm.R.layout.fragment_message_box_tab);
      sKeys.put("layout/fragment_message_center_0", com.synozo.android.providerfindernm.R.layout.fragment_message_center);
      sKeys.put("layout/fragment_plan_notifications_0", com.synozo.android.providerfindernm.R.layout.fragment_plan_notifications);
      sKeys.put("layout/fragment_pre_auth_referral_0", com.synozo.android.providerfindernm.R.layout.fragment_pre_auth_referral);
      sKeys.put("layout/fragment_pre_auth_summary_0", com.synozo.android.providerfindernm.R.layout.fragment_pre_auth_summary);
      sKeys.put("layout/fragment_pre_chat_0", com.synozo.android.providerfindernm.R.layout.fragment_pre_chat);
      sKeys.put("layout/fragment_referral_summary_0", com.synozo.android.providerfindernm.R.layout.fragment_referral_summary);
      sKeys.put("layout/fragment_select_otp_method_0", com.synozo.android.providerfindernm.R.layout.fragment_select_otp_method);
      sKeys.put("layout/fragment_settings_0", com.synozo.android.providerfindernm.R.layout.fragment_settings);
      sKeys.put("layout/fragment_spending_account_0", com.synozo.android.providerfindernm.R.layout.fragment_spending_account);
      // Worked example: getLayoutId("layout/fragment_spending_account_tab_0") returns
      // R.layout.fragment_spending_account_tab. Passing that id to getDataBinder reaches case 66
      // and builds FragmentSpendingAccountTabBindingImpl.
      sKeys.put("layout/fragment_spending_account_tab_0", com.synozo.android.providerfindernm.R.layout.fragment_spending_account_tab);
      sKeys.put("layout/fragment_spending_summary_0", com.synozo.android.providerfindernm.R.layout.fragment_spending_summary);
      sKeys.put("layout/fragment_verify_email_0", com.synozo.android.providerfindernm.R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_verify_otp_0", com.synozo.android.providerfindernm.R.layout.fragment_verify_otp);
      sKeys.put("layout/no_claims_match_filter_error_view_0", com.synozo.android.providerfindernm.R.layout.no_claims_match_filter_error_view);
      sKeys.put("layout/password_requirements_0", com.synozo.android.providerfindernm.R.layout.password_requirements);
      sKeys.put("layout/pre_auth_details_list_item_0", com.synozo.android.providerfindernm.R.layout.pre_auth_details_list_item);
      sKeys.put("layout/pre_auth_referral_detail_0", com.synozo.android.providerfindernm.R.layout.pre_auth_referral_detail);
      sKeys.put("layout/pre_auth_summary_list_item_0", com.synozo.android.providerfindernm.R.layout.pre_auth_summary_list_item);
      sKeys.put("layout/referral_summary_list_item_0", com.synozo.android.providerfindernm.R.layout.referral_summary_list_item);
      sKeys.put("layout/search_view_layout_0", com.synozo.android.providerfindernm.R.layout.search_view_layout);
      sKeys.put("layout/spending_limit_coverage_bar_0", com.synozo.android.providerfindernm.R.layout.spending_limit_coverage_bar);
      sKeys.put("layout/spending_transactions_bottom_sheet_0", com.synozo.android.providerfindernm.R.layout.spending_transactions_bottom_sheet);
      sKeys.put("layout/urgent_care_list_item_0", com.synozo.android.providerfindernm.R.layout.urgent_care_list_item);
      sKeys.put("layout/username_requirements_0", com.synozo.android.providerfindernm.R.layout.username_requirements);
      sKeys.put("layout/view_bottom_nav_0", com.synozo.android.providerfindernm.R.layout.view_bottom_nav);
      // Last of 82 entries, the same count as the constants, the sparse table entries and the
      // switch cases. This table and the switch list the same tag strings.
      sKeys.put("layout/view_otp_method_0", com.synozo.android.providerfindernm.R.layout.view_otp_method);
    }
  }
}
