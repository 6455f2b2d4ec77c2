/*
 * Declares typed fields for a search bar layout: back and clear image buttons, an edit text, a
 * bottom line view and the root ConstraintLayout. The constructor only stores views resolved by a
 * subclass. The static inflate methods inflate R.layout.search_view_layout with the default
 * component and cast the result.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class SearchViewLayoutBinding extends ViewDataBinding {

    // views
    public final ImageButton backButton;
    public final View bottomLine;
    public final ImageButton clearButton;
    /**
     * Unlike most bindings here, the root is exposed as a public field, so the subclass assigns it
     * through this constructor.
     */
    public final ConstraintLayout rootLayout;
    public final EditText searchEditText;

    protected SearchViewLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final ImageButton backButton
        , final View bottomLine
        , final ImageButton clearButton
        , final ConstraintLayout rootLayout
        , final EditText searchEditText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.bottomLine = bottomLine;
        this.clearButton = clearButton;
        this.rootLayout = rootLayout;
        this.searchEditText = searchEditText;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static SearchViewLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The component is passed straight to inflateInternal together with the search layout id.
     */
    @Deprecated
    public static SearchViewLayoutBinding inflateWithComponent(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return (SearchViewLayoutBinding)inflateInternal(inflater, R.layout.search_view_layout, root, attachToRoot, component);
    }
}
