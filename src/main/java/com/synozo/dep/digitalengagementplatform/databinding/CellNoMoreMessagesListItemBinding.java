/*
 * Abstract binding for the end-of-list cell, exposing its one text view as a public final field
 * that the constructor sets once.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class CellNoMoreMessagesListItemBinding extends ViewDataBinding {

    public final android.widget.TextView noMoreMessages;

    protected CellNoMoreMessagesListItemBinding(Object bindingComponent
        , android.view.View root
        , int localFieldCount
        , android.widget.TextView noMoreMessages
        ) {
        super(bindingComponent, root, localFieldCount);
        this.noMoreMessages = noMoreMessages;
    }
}
