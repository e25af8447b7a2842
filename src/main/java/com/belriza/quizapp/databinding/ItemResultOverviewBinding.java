/*
 * Binding for the item_result_overview layout. It exposes one card and five text views that show a
 * quiz id, time and question counts. The class is abstract: ItemResultOverviewBindingImpl finds
 * each view through its id table and passes them to the protected constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_result_overview, and the
 * shorter overloads fill in DataBindingUtil's default component. bind adds the default component
 * in the same way and casts the binding for a view that is already inflated.
 */
package com.belriza.quizapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

public abstract class ItemResultOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardQuestion;

  @NonNull
  public final AppCompatTextView tvAttemptQuestions;

  @NonNull
  public final AppCompatTextView tvQuizId;

  @NonNull
  public final AppCompatTextView tvQuizTime;

  @NonNull
  public final AppCompatTextView tvRightQuestions;

  @NonNull
  public final AppCompatTextView tvTotalQuestions;

  /**
   * Parameter order is fixed by the subclass call. ItemResultOverviewBindingImpl passes
   * tvAttemptQuestions from its slot 4 and tvQuizId from slot 2, so a reordered parameter list
   * would bind text views to the wrong fields.
   */
  protected ItemResultOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardQuestion, AppCompatTextView tvAttemptQuestions, AppCompatTextView tvQuizId,
      AppCompatTextView tvQuizTime, AppCompatTextView tvRightQuestions,
      AppCompatTextView tvTotalQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardQuestion = cardQuestion;
    this.tvAttemptQuestions = tvAttemptQuestions;
    this.tvQuizId = tvQuizId;
    this.tvQuizTime = tvQuizTime;
    this.tvRightQuestions = tvRightQuestions;
    this.tvTotalQuestions = tvTotalQuestions;
  }

  @NonNull
  public static ItemResultOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's global default, which stays null unless the app
    // sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_result_overview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemResultOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and the caller must add the view itself.
    return ViewDataBinding.<ItemResultOverviewBinding>inflateInternal(inflater, R.layout.item_result_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_result_overview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemResultOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view whose XML layout params are left unresolved,
    // which suits adapters that attach it later.
    return ViewDataBinding.<ItemResultOverviewBinding>inflateInternal(inflater, R.layout.item_result_overview, null, false, component);
  }

  public static ItemResultOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemResultOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view comes from item_result_overview. Views from any other
    // layout must not be passed here.
    return (ItemResultOverviewBinding)bind(component, view, R.layout.item_result_overview);
  }
}
