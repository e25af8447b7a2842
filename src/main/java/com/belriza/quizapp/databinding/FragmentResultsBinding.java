/*
 * Holds the five views of the results screen as final non-null fields: two ad banners, the
 * RecyclerView of results, and an empty-state LinearLayout with its text view. All are assigned
 * once in the constructor from views that a subclass has already located in the inflated layout,
 * and callers then reach them directly through these fields.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Binding for R.layout.fragment_results: the result list, its empty placeholder and two banners.
 */
public abstract class FragmentResultsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewResBottom;

  @NonNull
  public final AdView adViewResTop;

  @NonNull
  public final LinearLayout llEmptyResultLayout;

  @NonNull
  public final RecyclerView rvResultOverView;

  @NonNull
  public final AppCompatTextView tvTextEmptyFollowings;

  /**
   * Parameters arrive in alphabetical order of the field names (bottom banner, top banner, empty
   * layout, list, empty text), so a subclass must pass its views in that order.
   */
  protected FragmentResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewResBottom, AdView adViewResTop, LinearLayout llEmptyResultLayout,
      RecyclerView rvResultOverView, AppCompatTextView tvTextEmptyFollowings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewResBottom = adViewResBottom;
    this.adViewResTop = adViewResTop;
    this.llEmptyResultLayout = llEmptyResultLayout;
    this.rvResultOverView = rvResultOverView;
    this.tvTextEmptyFollowings = tvTextEmptyFollowings;
  }
}
