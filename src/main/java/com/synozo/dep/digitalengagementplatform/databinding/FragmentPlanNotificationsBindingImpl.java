/*
 * Binds the plan-notification settings layout to a PlanNotificationPreferencesViewModel in both
 * directions. Four checkboxes show four Boolean LiveData preferences and write changes back, and a
 * fifth LiveData, hasChanges, enables the save button and picks its colour. The view model arrives
 * through setViewmodel or setVariable. Each LiveData change reaches onFieldChange, which sets one
 * bit in mDirtyFlags for that source; executeBindings later reads and clears those bits and
 * refreshes only the views whose bits are set. Checkbox clicks flow the other way through the four
 * InverseBindingListener fields, which push the checked state into the matching LiveData.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModel;

public class FragmentPlanNotificationsBindingImpl extends FragmentPlanNotificationsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into fixed slots 6 to 18 of the bindings array. Slots 0 to 5 hold
        // the root frame, the four checkboxes and the save button; they have no entry here and are
        // located through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_spinner, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.data_view, 8);
        sViewsWithIds.put(R.id.save_paper_header, 9);
        sViewsWithIds.put(R.id.save_paper_description, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.benefit_plan_information_header, 12);
        sViewsWithIds.put(R.id.benefit_plan_information_description, 13);
        sViewsWithIds.put(R.id.member_feedback_header, 14);
        sViewsWithIds.put(R.id.member_feedback_description, 15);
        sViewsWithIds.put(R.id.plan_notification_footer, 16);
        sViewsWithIds.put(R.id.guideline_start, 17);
        sViewsWithIds.put(R.id.guideline_top, 18);
    }


    /**
     * Inverse binding for firstCheckBox: on a checked-state change it reads the box and writes the
     * value into claimsEmailEnabled. It reads mViewmodel at event time, so it always targets the
     * current view model, and does nothing while the view model or its LiveData is null.
     */
    private InverseBindingListener firstCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = firstCheckBox.isChecked();
            PlanNotificationPreferencesViewModel viewModel = FragmentPlanNotificationsBindingImpl.this.mViewmodel;
            if (viewModel != null) {

                MutableLiveData<Boolean> claimsEmailEnabled = viewModel.getClaimsEmailEnabled();
                if (claimsEmailEnabled != null) {
                    // The LiveData change comes back through onFieldChange as local field 1 and
                    // rebinds firstCheckBox. The box already holds that value, so
                    // CompoundButton.setChecked fires no second change event and the loop ends.
                    claimsEmailEnabled.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Same pattern for secondCheckBox and claimsTextEnabled, which executeBindings tracks as local
     * field 3 with dirty bit 0x8.
     */
    private InverseBindingListener secondCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = secondCheckBox.isChecked();
            PlanNotificationPreferencesViewModel viewModel = FragmentPlanNotificationsBindingImpl.this.mViewmodel;
            if (viewModel != null) {
                MutableLiveData<Boolean> claimsTextEnabled = viewModel.getClaimsTextEnabled();
                if (claimsTextEnabled != null) {
                    claimsTextEnabled.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Same pattern for thirdCheckBox and feedbackEmailEnabled, tracked as local field 4 with dirty
     * bit 0x10.
     */
    private InverseBindingListener thirdCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = thirdCheckBox.isChecked();
            PlanNotificationPreferencesViewModel viewModel = FragmentPlanNotificationsBindingImpl.this.mViewmodel;
            if (viewModel != null) {
                MutableLiveData<Boolean> feedbackEmailEnabled = viewModel.getFeedbackEmailEnabled();
                if (feedbackEmailEnabled != null) {
                    feedbackEmailEnabled.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Same pattern for fourthCheckBox and feedbackTextEnabled, tracked as local field 0 with dirty
     * bit 0x1.
     */
    private InverseBindingListener fourthCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = fourthCheckBox.isChecked();
            PlanNotificationPreferencesViewModel viewModel = FragmentPlanNotificationsBindingImpl.this.mViewmodel;
            if (viewModel != null) {
                MutableLiveData<Boolean> feedbackTextEnabled = viewModel.getFeedbackTextEnabled();
                if (feedbackTextEnabled != null) {
                    feedbackTextEnabled.setValue(isChecked);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 19-slot array, using view tags and
     * sViewsWithIds to pick each slot; the private constructor then unpacks that array.
     */
    public FragmentPlanNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPlanNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields and matches registration slots 0 to 4 in
        // executeBindings. Each cast assumes the layout puts the expected view type in that slot
        // and throws ClassCastException otherwise.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clears the marker tags that mapBindings used to locate the six bound views.
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.frameLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run by now, so invalidateAll
        // replaces it with 0x40 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70
                // and 0x40 itself). It therefore forces a complete rebind, including the listener
                // setup that no other bit triggers.
                mDirtyFlags = 0x40L;
        }
        // Schedules a later executeBindings pass rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setViewmodel or a LiveData change, counts
            // as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModel Viewmodel) {
        // Passing null is allowed: the next pass registers null for every slot, shows all boxes
        // unchecked, and leaves the save button disabled with the theQueensGrey colour.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is part of all five LiveData masks, so a new view model re-fetches and
            // re-registers every LiveData and refreshes every view. The listeners are not
            // re-attached, because they look up mViewmodel on each event.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // feedbackTextEnabled, 1 claimsEmailEnabled, 2 hasChanges, 3 claimsTextEnabled, 4
        // feedbackEmailEnabled. Returning true makes the base class request a rebind; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onFourthLiveDataChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onFifthLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled: it sets bit 0x1 and returns true. Any other field id leaves the
     * flags unchanged and returns false, so no rebind follows.
     */
    private boolean onFirstLiveDataChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, claimsEmailEnabled: bit 0x2 matches mask 0x62 only, so only firstCheckBox is
     * refreshed.
     */
    private boolean onSecondLiveDataChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, hasChanges: bit 0x4 matches mask 0x64, refreshing only the save button.
     */
    private boolean onThirdLiveDataChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, claimsTextEnabled: bit 0x8 matches mask 0x68, refreshing only secondCheckBox.
     */
    private boolean onFourthLiveDataChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, feedbackEmailEnabled: bit 0x10 matches mask 0x70, refreshing only thirdCheckBox.
     */
    private boolean onFifthLiveDataChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A LiveData change that arrives during
        // this pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelClaimsEmailEnabledGetValue = null;
        boolean viewmodelClaimsEmailEnabled = false;
        java.lang.Boolean viewmodelClaimsTextEnabledGetValue = null;
        com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelFeedbackEmailEnabledLiveData = null;
        java.lang.Boolean viewmodelHasChangesGetValue = null;
        boolean viewmodelClaimsTextEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHasChangesLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelClaimsEmailEnabledLiveData = null;
        int androidBindingsColorVariables = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelClaimsTextEnabledLiveData = null;
        java.lang.Boolean viewmodelFeedbackTextEnabledGetValue = null;
        java.lang.Boolean viewmodelFeedbackEmailEnabledGetValue = null;
        boolean viewmodelFeedbackTextEnabled = false;
        boolean viewmodelHasChanges = false;
        boolean viewmodelFeedbackEmailEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelFeedbackTextEnabledLiveData = null;

        // 0x7f covers all seven bits used here; when none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // feedbackTextEnabled is re-read when bit 0x1 (its own change), 0x20 (new view model)
            // or 0x40 (full refresh) is set. For example, dirtyFlags of 0x2 alone skips this
            // block, because 0x2 & 0x61 is 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.feedbackTextEnabled
                        viewmodelFeedbackTextEnabledLiveData = viewmodel.getFeedbackTextEnabled();
                    }
                    // Called even with null so any earlier observation in slot 0 is dropped. With
                    // a non-null LiveData, later value changes arrive through onFieldChange(0,
                    // ...).
                    updateLiveDataRegistration(0, viewmodelFeedbackTextEnabledLiveData);


                    // A null value becomes false after safeUnbox, leaving the box unchecked. This
                    // covers no view model, no LiveData, or a LiveData that was never set.
                    if (viewmodelFeedbackTextEnabledLiveData != null) {
                        // read viewmodel.feedbackTextEnabled.getValue()
                        viewmodelFeedbackTextEnabledGetValue = viewmodelFeedbackTextEnabledLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.feedbackTextEnabled.getValue())
                    viewmodelFeedbackTextEnabled = ViewDataBinding.safeUnbox(viewmodelFeedbackTextEnabledGetValue);
            }
            // Same steps for claimsEmailEnabled in slot 1, run on bits 0x2, 0x20 or 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.claimsEmailEnabled
                        viewmodelClaimsEmailEnabledLiveData = viewmodel.getClaimsEmailEnabled();
                    }
                    updateLiveDataRegistration(1, viewmodelClaimsEmailEnabledLiveData);


                    if (viewmodelClaimsEmailEnabledLiveData != null) {
                        // read viewmodel.claimsEmailEnabled.getValue()
                        viewmodelClaimsEmailEnabledGetValue = viewmodelClaimsEmailEnabledLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.claimsEmailEnabled.getValue())
                    viewmodelClaimsEmailEnabled = ViewDataBinding.safeUnbox(viewmodelClaimsEmailEnabledGetValue);
            }
            // hasChanges in slot 2, run on bits 0x4, 0x20 or 0x40. Its unboxed value sets both the
            // save button's enabled state and its background colour: mediumBlue when true,
            // theQueensGrey when false or null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasChanges
                        viewmodelHasChangesLiveData = viewmodel.getHasChanges();
                    }
                    updateLiveDataRegistration(2, viewmodelHasChangesLiveData);


                    if (viewmodelHasChangesLiveData != null) {
                        // read viewmodel.hasChanges.getValue()
                        viewmodelHasChangesGetValue = viewmodelHasChangesLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.hasChanges.getValue())
                    viewmodelHasChanges = ViewDataBinding.safeUnbox(viewmodelHasChangesGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelHasChanges) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.hasChanges.getValue()) ? @color/mediumBlue : @color/theQueensGrey
                    androidBindingsColorVariables = ViewDataBinding.getColorFromResource(saveButton, viewmodelHasChanges ? R.color.mediumBlue : R.color.theQueensGrey);
            }
            // Same steps for claimsTextEnabled in slot 3, run on bits 0x8, 0x20 or 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.claimsTextEnabled
                        viewmodelClaimsTextEnabledLiveData = viewmodel.getClaimsTextEnabled();
                    }
                    updateLiveDataRegistration(3, viewmodelClaimsTextEnabledLiveData);


                    if (viewmodelClaimsTextEnabledLiveData != null) {
                        // read viewmodel.claimsTextEnabled.getValue()
                        viewmodelClaimsTextEnabledGetValue = viewmodelClaimsTextEnabledLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.claimsTextEnabled.getValue())
                    viewmodelClaimsTextEnabled = ViewDataBinding.safeUnbox(viewmodelClaimsTextEnabledGetValue);
            }
            // Same steps for feedbackEmailEnabled in slot 4, run on bits 0x10, 0x20 or 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.feedbackEmailEnabled
                        viewmodelFeedbackEmailEnabledLiveData = viewmodel.getFeedbackEmailEnabled();
                    }
                    updateLiveDataRegistration(4, viewmodelFeedbackEmailEnabledLiveData);


                    if (viewmodelFeedbackEmailEnabledLiveData != null) {
                        // read viewmodel.feedbackEmailEnabled.getValue()
                        viewmodelFeedbackEmailEnabledGetValue = viewmodelFeedbackEmailEnabledLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.feedbackEmailEnabled.getValue())
                    viewmodelFeedbackEmailEnabled = ViewDataBinding.safeUnbox(viewmodelFeedbackEmailEnabledGetValue);
            }
        }
        // The write phase tests the same masks as the read phase, so a view is touched only when
        // its value was just read. For example, a claimsTextEnabled change (0x8) updates
        // secondCheckBox and nothing else.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewmodelClaimsEmailEnabled);
        }
        // Listeners are attached only under bit 0x40, which the constructor sets, so they are
        // installed on the first pass. No plain OnCheckedChangeListener is supplied; only the
        // inverse listener is passed.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, firstCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, secondCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, thirdCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fourthCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, fourthCheckedListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, viewmodelClaimsTextEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, viewmodelFeedbackEmailEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fourthCheckBox, viewmodelFeedbackTextEnabled);
        }
        // The colour is wrapped in a drawable and set as the background, replacing any background
        // from the layout. The button is enabled only while hasChanges is true.
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.setBackground(this.saveButton, Converters.convertColorToDrawable(androidBindingsColorVariables));
            this.saveButton.setEnabled(viewmodelHasChanges);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewmodel variable id is accepted; any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (com.synozo.dep.digitalengagementplatform.BR.viewmodel == variableId) {
            setViewmodel((com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModel) variable);
            return true;
        }
        return false;
    }
}
