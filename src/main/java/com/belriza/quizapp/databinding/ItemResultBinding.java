/*
 * Binding for the item_result layout that holds typed references to its card, option host and two
 * text views, so callers need no findViewById lookups. The holder is abstract: a concrete subclass
 * finds the views and passes them to the protected constructor. Both three-argument and
 * one-argument inflate calls pass DataBindingUtil's default component to the overloads that take a
 * component. Those overloads call ViewDataBinding.inflateInternal with R.layout.item_result.
 * bind(view) works the same way: it adds the default component and casts the binding found for an
 * existing item_result view.
 */
package com.belriza.quizapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

public abstract class ItemResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardQuestion;

  @NonNull
  public final LinearLayoutCompat navOptionHost;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvSelectedAnswer;

  /**
   * Subclasses pass in views they have already looked up, and _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its observed-field tracking.
   */
  protected ItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardQuestion, LinearLayoutCompat navOptionHost, AppCompatTextView tvQuestion,
      AppCompatTextView tvSelectedAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardQuestion = cardQuestion;
    this.navOptionHost = navOptionHost;
    this.tvQuestion = tvQuestion;
    this.tvSelectedAnswer = tvSelectedAnswer;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, so the
    // result can change if that global is set later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation: with true the new view is added to root,
    // and with false root only supplies layout params.
    return ViewDataBinding.<ItemResultBinding>inflateInternal(inflater, R.layout.item_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root get no parent to resolve against
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResultBinding>inflateInternal(inflater, R.layout.item_result, null, false, component);
  }

  public static ItemResultBinding bind(@NonNull View view) {
    // The view must be the root of an item_result layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResultBinding)bind(component, view, R.layout.item_result);
  }
}
