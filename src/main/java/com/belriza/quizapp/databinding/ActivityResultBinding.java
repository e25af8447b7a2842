/*
 * Holds the result screen's three views as final fields, set once by a subclass constructor.
 */
package com.belriza.quizapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_result: a top bar with back icon and title above the review list.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivActionbarBack;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final AppCompatTextView tvActionbarTitle;

  /**
   * Parameters are in alphabetical field order, and the subclass passes mapped slots 1, 3 and 2 to
   * match.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivActionbarBack, RecyclerView rvResult,
      AppCompatTextView tvActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionbarBack = ivActionbarBack;
    this.rvResult = rvResult;
    this.tvActionbarTitle = tvActionbarTitle;
  }
}
