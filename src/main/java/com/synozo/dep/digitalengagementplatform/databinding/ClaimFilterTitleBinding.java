/*
 * Abstract binding for a claim-filter title row. It holds the current title string, which
 * subclasses set through setTitle and callers read back through getTitle.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ClaimFilterTitleBinding extends ViewDataBinding {

    public abstract void setTitle(String title);

    protected String title;

    protected ClaimFilterTitleBinding(Object bindingComponent
        , android.view.View root
        , int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public String getTitle() {
        return this.title;
    }
}
