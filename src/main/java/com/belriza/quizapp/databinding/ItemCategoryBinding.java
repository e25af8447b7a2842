/*
 * Holds the single text view of a category row as a final non-null field, set once in the
 * constructor by a subclass that has found it in the layout.
 */
package com.belriza.quizapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_category, one category name per row.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCatName;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCatName = tvCatName;
  }
}
