/*
 * Builds the dashboard binding. The static block maps 52 view ids to slots 1 to 52, and the public
 * constructor has mapBindings fill a 53-slot array from the root. The private constructor casts
 * each slot to its view type and hands them to DashboardActivityBinding in slot order, with the
 * root DrawerLayout last. After construction only the dirty flag changes: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.synozo.android.providerfindernm.R;

/**
 * Binds dashboard_activity. Index 0 is the root DrawerLayout (tag layout/dashboard_activity_0);
 * every other view is found by its id at the index of its constructor parameter.
 */
public class DashboardActivityBindingImpl extends DashboardActivityBinding {
  /**
   * Null, so mapBindings is given no included layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All 64 bits set, so hasPendingBindings is true even before the constructor reaches
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each value must match a cast position in the private constructor. For example,
    // R.id.dashboard_member_name maps to 29 and bindings[29] is cast to TextView; moving it to 30,
    // which is cast to RelativeLayout, would throw ClassCastException when the binding is built.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_nav, 1);
    sViewsWithIds.put(R.id.dashboard_id_card_card, 2);
    sViewsWithIds.put(R.id.dashboard_divider_1, 3);
    sViewsWithIds.put(R.id.dashboard_find_care_card, 4);
    sViewsWithIds.put(R.id.dashboard_id_card_text, 5);
    sViewsWithIds.put(R.id.dashboard_find_care_now_card, 6);
    sViewsWithIds.put(R.id.dashboard_divider_2, 7);
    sViewsWithIds.put(R.id.dashboard_covid19_card, 8);
    sViewsWithIds.put(R.id.dashboard_find_care_text, 9);
    sViewsWithIds.put(R.id.dashboard_pre_auth_card, 10);
    sViewsWithIds.put(R.id.dashboard_divider_3, 11);
    sViewsWithIds.put(R.id.dashboard_behavioral_health_card, 12);
    sViewsWithIds.put(R.id.dashboard_find_care_now_text, 13);
    sViewsWithIds.put(R.id.dashboard_incentives_card, 14);
    sViewsWithIds.put(R.id.dashboard_divider_4, 15);
    sViewsWithIds.put(R.id.dashboard_message_center_card, 16);
    sViewsWithIds.put(R.id.dashboard_covid19_text, 17);
    sViewsWithIds.put(R.id.dashboard_pharmacy_search_card, 18);
    sViewsWithIds.put(R.id.dashboard_divider_5, 19);
    sViewsWithIds.put(R.id.dashboard_prescription_history_card, 20);
    sViewsWithIds.put(R.id.dashboard_pre_auth_text, 21);
    sViewsWithIds.put(R.id.dashboard_blue_points_card, 22);
    sViewsWithIds.put(R.id.dashboard_divider_6, 23);
    sViewsWithIds.put(R.id.dashboard_well_on_target_card, 24);
    sViewsWithIds.put(R.id.dashboard_divider_7, 25);
    sViewsWithIds.put(R.id.dashboard_header, 26);
    sViewsWithIds.put(R.id.dashboard_behavioral_health_text, 27);
    sViewsWithIds.put(R.id.drawer_header, 28);
    sViewsWithIds.put(R.id.dashboard_member_name, 29);
    sViewsWithIds.put(R.id.dashboard_menu_button, 30);
    sViewsWithIds.put(R.id.dashboard_coverage_status, 31);
    sViewsWithIds.put(R.id.dashboard_spending_card, 32);
    sViewsWithIds.put(R.id.drawer_upp_row, 33);
    sViewsWithIds.put(R.id.drawer_optum_row, 34);
    sViewsWithIds.put(R.id.drawer_divider_1, 35);
    sViewsWithIds.put(R.id.drawer_account_row, 36);
    sViewsWithIds.put(R.id.dashboard_spending_title, 37);
    sViewsWithIds.put(R.id.drawer_pharmacy_benefits_row, 38);
    sViewsWithIds.put(R.id.drawer_divider_2, 39);
    sViewsWithIds.put(R.id.drawer_medicare_gov_row, 40);
    sViewsWithIds.put(R.id.drawer_member_name, 41);
    sViewsWithIds.put(R.id.drawer_contact_us_row, 42);
    sViewsWithIds.put(R.id.drawer_divider_3, 43);
    sViewsWithIds.put(R.id.drawer_log_out_row, 44);
    sViewsWithIds.put(R.id.drawer_line_of_business, 45);
    sViewsWithIds.put(R.id.dashboard_deductible_bar, 46);
    sViewsWithIds.put(R.id.dashboard_out_of_pocket_bar, 47);
    sViewsWithIds.put(R.id.dashboard_coverage_expired_banner, 48);
    sViewsWithIds.put(R.id.dashboard_divider_8, 49);
    sViewsWithIds.put(R.id.dashboard_content, 50);
    sViewsWithIds.put(R.id.dashboard_coverage_expired_text, 51);
    sViewsWithIds.put(R.id.drawer_panel, 52);
  }

  public DashboardActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 53 is the highest slot, 52 for drawer_panel, plus one. A new id needs a higher count as well
    // as a new cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }

  private DashboardActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are checked only at runtime, so a layout change that alters a view's type fails here
    // with ClassCastException rather than at compile time.
    super(bindingComponent, root, 0,
        (com.synozo.dep.digitalengagementplatform.common.BottomNavView) bindings[1],
        (android.widget.RelativeLayout) bindings[2],
        (android.view.View) bindings[3],
        (android.widget.RelativeLayout) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.RelativeLayout) bindings[6],
        (android.view.View) bindings[7],
        (android.widget.RelativeLayout) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.RelativeLayout) bindings[10],
        (android.view.View) bindings[11],
        (android.widget.RelativeLayout) bindings[12],
        (android.widget.TextView) bindings[13],
        (android.widget.RelativeLayout) bindings[14],
        (android.view.View) bindings[15],
        (android.widget.RelativeLayout) bindings[16],
        (android.widget.TextView) bindings[17],
        (android.widget.RelativeLayout) bindings[18],
        (android.view.View) bindings[19],
        (android.widget.RelativeLayout) bindings[20],
        (android.widget.TextView) bindings[21],
        (android.widget.RelativeLayout) bindings[22],
        (android.view.View) bindings[23],
        (android.widget.RelativeLayout) bindings[24],
        (android.view.View) bindings[25],
        (android.widget.RelativeLayout) bindings[26],
        (android.widget.TextView) bindings[27],
        (android.widget.RelativeLayout) bindings[28],
        (android.widget.TextView) bindings[29],
        (android.widget.RelativeLayout) bindings[30],
        (android.widget.TextView) bindings[31],
        (android.widget.RelativeLayout) bindings[32],
        (android.widget.RelativeLayout) bindings[33],
        (android.widget.RelativeLayout) bindings[34],
        (android.view.View) bindings[35],
        (android.widget.RelativeLayout) bindings[36],
        (android.widget.TextView) bindings[37],
        (android.widget.RelativeLayout) bindings[38],
        (android.view.View) bindings[39],
        (android.widget.RelativeLayout) bindings[40],
        (android.widget.TextView) bindings[41],
        (android.widget.RelativeLayout) bindings[42],
        (android.view.View) bindings[43],
        (android.widget.RelativeLayout) bindings[44],
        (android.widget.TextView) bindings[45],
        (com.synozo.dep.digitalengagementplatform.components.SpendingLimitCoverageBar) bindings[46],
        (com.synozo.dep.digitalengagementplatform.components.SpendingLimitCoverageBar) bindings[47],
        (android.widget.RelativeLayout) bindings[48],
        (android.view.View) bindings[49],
        (android.widget.RelativeLayout) bindings[50],
        (android.widget.TextView) bindings[51],
        (android.widget.RelativeLayout) bindings[52],
        (DrawerLayout) bindings[0]);
    // Clears the plain tag of the inherited drawerLayout view; setRootTag then stores this binding
    // on root so it can be found from the view later.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Called last so the binding starts with a pending rebind, which only resets the flag.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field because the super call passed 0 local fields, so no observable
    // is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The lock is shared with invalidateAll and hasPendingBindings, so all three see one
      // consistent flag value.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Runs outside the lock, so this object's monitor is not held while the rebind is scheduled.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id, so setting a variable on this binding has no effect and returns
    // false.
    return false;
  }
}
