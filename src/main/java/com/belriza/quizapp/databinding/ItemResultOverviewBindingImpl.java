/*
 * Concrete overview binding. A static table gives each id'd view a slot from 1 to 6, and slot 0 is
 * the root. The public constructor runs mapBindings over the view tree to fill a seven-entry array
 * and hands it to the private constructor. That constructor casts each slot into the superclass
 * fields and then calls invalidateAll. The layout declares no variables or observed fields, so
 * executeBindings does nothing except clear mDirtyFlags.
 */
package com.belriza.quizapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

public class ItemResultOverviewBindingImpl extends ItemResultOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indexes read in the private constructor; for
        // example, cardQuestion maps to 1 and is read as bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardQuestion, 1);
        sViewsWithIds.put(R.id.tvQuizId, 2);
        sViewsWithIds.put(R.id.tvTotalQuestions, 3);
        sViewsWithIds.put(R.id.tvAttemptQuestions, 4);
        sViewsWithIds.put(R.id.tvQuizTime, 5);
        sViewsWithIds.put(R.id.tvRightQuestions, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true even before the constructor runs
     * invalidateAll, which narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemResultOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemResultOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so that a later bind(root) call can find it
        // again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // share across the rebind scheduling.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value fall through to this return.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass received 0 local fields, so no observable change is tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind step, after which hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
