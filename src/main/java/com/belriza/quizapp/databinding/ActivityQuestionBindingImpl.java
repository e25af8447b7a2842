/*
 * Builds the binding for the question layout. mapBindings walks the inflated tree once into a
 * 15-slot array, finding the root by its tag and the other views by the ids in sViewsWithIds. The
 * private constructor casts the slots into the parent's fields. A dirty flag marks that a binding
 * pass is due, and with no expressions the pass only clears it.
 */
package com.belriza.quizapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound.
        sIncludes = null;
        // Slot 0 is the tagged root, container.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings index cast in the private constructor:
        // R.id.btnOk maps to slot 12, and bindings[12] becomes btnOk.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCategoryNm, 2);
        sViewsWithIds.put(R.id.llMainQuestionLayout, 3);
        sViewsWithIds.put(R.id.tvQuestionNo, 4);
        sViewsWithIds.put(R.id.tvRightCount, 5);
        sViewsWithIds.put(R.id.circularView, 6);
        sViewsWithIds.put(R.id.tvWrongCount, 7);
        sViewsWithIds.put(R.id.tvQuestion, 8);
        sViewsWithIds.put(R.id.rvOptions, 9);
        sViewsWithIds.put(R.id.llEmptyQuestionLayout, 10);
        sViewsWithIds.put(R.id.tvTextEmptyFollowings, 11);
        sViewsWithIds.put(R.id.btnOk, 12);
        sViewsWithIds.put(R.id.adViewQs, 13);
        sViewsWithIds.put(R.id.adViewQsTop, 14);
    }

    /**
     * All bits are set before construction; invalidateAll in the constructor narrows this to bit
     * 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 and the 14 ids in slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[13]
            , (com.google.android.gms.ads.AdView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.view.circulartimerview.CircularTimerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The layout tag that identified the root is cleared, then setRootTag tags the root with
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions, so there is nothing to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
