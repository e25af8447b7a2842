/*
 * Holds the home screen's three views, a top and a bottom ad banner and the category RecyclerView,
 * as final non-null fields. They are assigned once in the constructor from views that a subclass
 * has already found in the inflated layout.
 */
package com.belriza.quizapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Binding for R.layout.fragment_home: the category list between a top and a bottom banner.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewBottom;

  @NonNull
  public final AdView adViewTop;

  @NonNull
  public final RecyclerView rvCategoryHome;

  /**
   * The view parameters follow the fields' alphabetical order, not their order on screen.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewBottom, AdView adViewTop, RecyclerView rvCategoryHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewBottom = adViewBottom;
    this.adViewTop = adViewTop;
    this.rvCategoryHome = rvCategoryHome;
  }
}
