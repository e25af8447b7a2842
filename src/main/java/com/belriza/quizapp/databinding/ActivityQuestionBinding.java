/*
 * Holds the question screen's views as final public fields, set once by a subclass constructor
 * from the views it maps, so code reaches them through the binding instead of findViewById.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.view.circulartimerview.CircularTimerView;

/**
 * Binding for R.layout.activity_question. The root is {@code container}; its child 0 is the quiz
 * screen with the bottom banner and child 1 the top banner.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  /**
   * The non-null annotations tell callers that every field is set by the constructor, and none is
   * reassigned, as all are final.
   */
  @NonNull
  public final AdView adViewQs;

  @NonNull
  public final AdView adViewQsTop;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CircularTimerView circularView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llEmptyQuestionLayout;

  @NonNull
  public final LinearLayoutCompat llMainQuestionLayout;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvCategoryNm;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionNo;

  @NonNull
  public final AppCompatTextView tvRightCount;

  @NonNull
  public final AppCompatTextView tvTextEmptyFollowings;

  @NonNull
  public final AppCompatTextView tvWrongCount;

  /**
   * Parameters come in alphabetical order of field name, not in mapped slot order, so a subclass
   * must pass its slots in this order. _localFieldCount is the number of observed fields.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewQs, AdView adViewQsTop, AppCompatButton btnOk, CircularTimerView circularView,
      LinearLayout container, AppCompatImageView ivBack, LinearLayout llEmptyQuestionLayout,
      LinearLayoutCompat llMainQuestionLayout, RecyclerView rvOptions,
      AppCompatTextView tvCategoryNm, AppCompatTextView tvQuestion, AppCompatTextView tvQuestionNo,
      AppCompatTextView tvRightCount, AppCompatTextView tvTextEmptyFollowings,
      AppCompatTextView tvWrongCount) {
    // The base class keeps the component and root and sizes its observer storage by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewQs = adViewQs;
    this.adViewQsTop = adViewQsTop;
    this.btnOk = btnOk;
    this.circularView = circularView;
    // container is both the root and a field; the subclass passes it from slot 0.
    this.container = container;
    this.ivBack = ivBack;
    this.llEmptyQuestionLayout = llEmptyQuestionLayout;
    this.llMainQuestionLayout = llMainQuestionLayout;
    this.rvOptions = rvOptions;
    this.tvCategoryNm = tvCategoryNm;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNo = tvQuestionNo;
    this.tvRightCount = tvRightCount;
    this.tvTextEmptyFollowings = tvTextEmptyFollowings;
    this.tvWrongCount = tvWrongCount;
  }
}
