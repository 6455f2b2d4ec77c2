/*
 * Abstract binding for the dashboard screen. It exposes the bottom navigation view, the drawer,
 * two SpendingLimitCoverageBar views and a long run of RelativeLayout, View and TextView
 * references as public final fields. The static inflate methods build the whole screen from
 * R.layout.dashboard_activity with no parent. The protected constructor receives every view in one
 * fixed order and stores each in its field, and with no variable setters declared, these fields
 * are the binding's only content.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses pass in the root and every view, and the fields never change after construction.
 */
public abstract class DashboardActivityBinding extends ViewDataBinding {

    /**
     * The first view parameter of the constructor, ahead of all the layout groups.
     */
    public final com.synozo.dep.digitalengagementplatform.common.BottomNavView bottomNav;
    /**
     * From here the fields repeat a pattern of RelativeLayout, View, RelativeLayout, TextView
     * (relativeLayout1, view1, relativeLayout2, textView1, and so on). Each type is numbered
     * separately, so relativeLayout2 and textView1 sit in the same group.
     */
    public final android.widget.RelativeLayout relativeLayout1;
    /**
     * view1 to view11 are typed as plain View, so a view of any subclass can be passed for them
     * and callers get no narrower type.
     */
    public final android.view.View view1;
    public final android.widget.RelativeLayout relativeLayout2;
    public final android.widget.TextView textView1;
    public final android.widget.RelativeLayout relativeLayout3;
    public final android.view.View view2;
    public final android.widget.RelativeLayout relativeLayout4;
    public final android.widget.TextView textView2;
    public final android.widget.RelativeLayout relativeLayout5;
    public final android.view.View view3;
    public final android.widget.RelativeLayout relativeLayout6;
    public final android.widget.TextView textView3;
    public final android.widget.RelativeLayout relativeLayout7;
    public final android.view.View view4;
    public final android.widget.RelativeLayout relativeLayout8;
    public final android.widget.TextView textView4;
    public final android.widget.RelativeLayout relativeLayout9;
    public final android.view.View view5;
    public final android.widget.RelativeLayout relativeLayout10;
    public final android.widget.TextView textView5;
    public final android.widget.RelativeLayout relativeLayout11;
    public final android.view.View view6;
    public final android.widget.RelativeLayout relativeLayout12;
    /**
     * From view7 onward the pattern loosens. textView6 to textView8 each follow a RelativeLayout
     * with no View before it, and relativeLayout16 to relativeLayout18 come three in a row.
     */
    public final android.view.View view7;
    public final android.widget.RelativeLayout relativeLayout13;
    public final android.widget.TextView textView6;
    public final android.widget.RelativeLayout relativeLayout14;
    public final android.widget.TextView textView7;
    public final android.widget.RelativeLayout relativeLayout15;
    public final android.widget.TextView textView8;
    public final android.widget.RelativeLayout relativeLayout16;
    public final android.widget.RelativeLayout relativeLayout17;
    public final android.widget.RelativeLayout relativeLayout18;
    public final android.view.View view8;
    public final android.widget.RelativeLayout relativeLayout19;
    public final android.widget.TextView textView9;
    public final android.widget.RelativeLayout relativeLayout20;
    public final android.view.View view9;
    public final android.widget.RelativeLayout relativeLayout21;
    public final android.widget.TextView textView10;
    public final android.widget.RelativeLayout relativeLayout22;
    public final android.view.View view10;
    public final android.widget.RelativeLayout relativeLayout23;
    public final android.widget.TextView textView11;
    /**
     * The two bars sit between textView11 and relativeLayout24. They share a type, so only their
     * position in the constructor decides which one is spendingLimitBar1.
     */
    public final com.synozo.dep.digitalengagementplatform.components.SpendingLimitCoverageBar spendingLimitBar1;
    public final com.synozo.dep.digitalengagementplatform.components.SpendingLimitCoverageBar spendingLimitBar2;
    public final android.widget.RelativeLayout relativeLayout24;
    public final android.view.View view11;
    public final android.widget.RelativeLayout relativeLayout25;
    public final android.widget.TextView textView12;
    public final android.widget.RelativeLayout relativeLayout26;
    /**
     * The DrawerLayout is the last constructor argument and the last field.
     */
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    /**
     * Inflates with no parent and without attaching. The caller must place the returned root
     * itself, for example through setContentView(getRoot()), and the root's layout parameters are
     * not resolved against any parent.
     */
    public static com.synozo.dep.digitalengagementplatform.databinding.DashboardActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit binding component; inflate passes the default one.
     */
    @Deprecated
    public static com.synozo.dep.digitalengagementplatform.databinding.DashboardActivityBinding inflateWithComponent(
        android.view.LayoutInflater inflater, Object comp) {
        // The parent is fixed to null and the attach flag to false, so these methods cannot
        // inflate the screen into a container.
        return (com.synozo.dep.digitalengagementplatform.databinding.DashboardActivityBinding)inflateInternal(inflater, com.synozo.android.providerfindernm.R.layout.dashboard_activity, null, false, comp);
    }

    /**
     * The fifty-three view parameters must arrive in exactly the declared order. Many neighbours
     * share a type, such as relativeLayout1 and relativeLayout2 or spendingLimitBar1 and
     * spendingLimitBar2, so a swap compiles and silently puts views into the wrong fields.
     */
    protected DashboardActivityBinding(Object bindingComponent
        , android.view.View root
        , int localFieldCount
        , com.synozo.dep.digitalengagementplatform.common.BottomNavView bottomNav
        , android.widget.RelativeLayout relativeLayout1
        , android.view.View view1
        , android.widget.RelativeLayout relativeLayout2
        , android.widget.TextView textView1
        , android.widget.RelativeLayout relativeLayout3
        , android.view.View view2
        , android.widget.RelativeLayout relativeLayout4
        , android.widget.TextView textView2
        , android.widget.RelativeLayout relativeLayout5
        , android.view.View view3
        , android.widget.RelativeLayout relativeLayout6
        , android.widget.TextView textView3
        , android.widget.RelativeLayout relativeLayout7
        , android.view.View view4
        , android.widget.RelativeLayout relativeLayout8
        , android.widget.TextView textView4
        , android.widget.RelativeLayout relativeLayout9
        , android.view.View view5
        , android.widget.RelativeLayout relativeLayout10
        , android.widget.TextView textView5
        , android.widget.RelativeLayout relativeLayout11
        , android.view.View view6
        , android.widget.RelativeLayout relativeLayout12
        , android.view.View view7
        , android.widget.RelativeLayout relativeLayout13
        , android.widget.TextView textView6
        , android.widget.RelativeLayout relativeLayout14
        , android.widget.TextView textView7
        , android.widget.RelativeLayout relativeLayout15
        , android.widget.TextView textView8
        , android.widget.RelativeLayout relativeLayout16
        , android.widget.RelativeLayout relativeLayout17
        , android.widget.RelativeLayout relativeLayout18
        , android.view.View view8
        , android.widget.RelativeLayout relativeLayout19
        , android.widget.TextView textView9
        , android.widget.RelativeLayout relativeLayout20
        , android.view.View view9
        , android.widget.RelativeLayout relativeLayout21
        , android.widget.TextView textView10
        , android.widget.RelativeLayout relativeLayout22
        , android.view.View view10
        , android.widget.RelativeLayout relativeLayout23
        , android.widget.TextView textView11
        , com.synozo.dep.digitalengagementplatform.components.SpendingLimitCoverageBar spendingLimitBar1
        , com.synozo.dep.digitalengagementplatform.components.SpendingLimitCoverageBar spendingLimitBar2
        , android.widget.RelativeLayout relativeLayout24
        , android.view.View view11
        , android.widget.RelativeLayout relativeLayout25
        , android.widget.TextView textView12
        , android.widget.RelativeLayout relativeLayout26
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        ) {
        // The base constructor runs first with localFieldCount. Each field is then assigned once,
        // and because every field is final, none can be reassigned later.
        super(bindingComponent, root, localFieldCount);
        // The assignments follow the parameter list one to one, each field taking the parameter
        // with the same name.
        this.bottomNav = bottomNav;
        this.relativeLayout1 = relativeLayout1;
        this.view1 = view1;
        this.relativeLayout2 = relativeLayout2;
        this.textView1 = textView1;
        this.relativeLayout3 = relativeLayout3;
        this.view2 = view2;
        this.relativeLayout4 = relativeLayout4;
        this.textView2 = textView2;
        this.relativeLayout5 = relativeLayout5;
        this.view3 = view3;
        this.relativeLayout6 = relativeLayout6;
        this.textView3 = textView3;
        this.relativeLayout7 = relativeLayout7;
        this.view4 = view4;
        this.relativeLayout8 = relativeLayout8;
        this.textView4 = textView4;
        this.relativeLayout9 = relativeLayout9;
        this.view5 = view5;
        this.relativeLayout10 = relativeLayout10;
        this.textView5 = textView5;
        this.relativeLayout11 = relativeLayout11;
        this.view6 = view6;
        this.relativeLayout12 = relativeLayout12;
        this.view7 = view7;
        this.relativeLayout13 = relativeLayout13;
        this.textView6 = textView6;
        this.relativeLayout14 = relativeLayout14;
        this.textView7 = textView7;
        this.relativeLayout15 = relativeLayout15;
        this.textView8 = textView8;
        this.relativeLayout16 = relativeLayout16;
        this.relativeLayout17 = relativeLayout17;
        this.relativeLayout18 = relativeLayout18;
        this.view8 = view8;
        this.relativeLayout19 = relativeLayout19;
        this.textView9 = textView9;
        this.relativeLayout20 = relativeLayout20;
        this.view9 = view9;
        this.relativeLayout21 = relativeLayout21;
        this.textView10 = textView10;
        this.relativeLayout22 = relativeLayout22;
        this.view10 = view10;
        this.relativeLayout23 = relativeLayout23;
        this.textView11 = textView11;
        this.spendingLimitBar1 = spendingLimitBar1;
        this.spendingLimitBar2 = spendingLimitBar2;
        this.relativeLayout24 = relativeLayout24;
        this.view11 = view11;
        this.relativeLayout25 = relativeLayout25;
        this.textView12 = textView12;
        this.relativeLayout26 = relativeLayout26;
        // Java requires every final field to be assigned in the constructor, so leaving a view
        // unassigned would not compile.
        this.drawerLayout = drawerLayout;
    }
}
